/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): a member of
 * a conference, named by app key and user name (EasyUtils.getMediaRequestUid).
 */
package com.hyphenate.chat;

public class EMConferenceMember {

    private final String memberName;

    /**
     * Members are told apart by name only; the id and extension are not kept.
     */
    public EMConferenceMember(String memberName, String memberId, String extension) {
        this.memberName = memberName;
    }

    String getMemberName() {
        return memberName;
    }
}
