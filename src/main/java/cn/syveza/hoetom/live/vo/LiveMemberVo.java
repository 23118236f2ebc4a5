/*
 * Extends LiveMember with display fields for a member's student (nickname, avatar, chat name and
 * dan), plus two flags for a raised hand and the speaking state. Both flags start false and, being
 * primitives, can never be null. The String fields and the boxed dan stay null until they are set.
 */
package cn.syveza.hoetom.live.vo;

import cn.syveza.hoetom.live.model.LiveMember;

/**
 * 直播子家扩展信息
 */
public class LiveMemberVo extends LiveMember {

    //子家 昵称
    private String studentNickName;

    //子家 头像
    private String studentHeader;

    //子家 环信名称
    private String studentHxName;

    //段位
    private Integer studentDan;


    //是否举手
    private boolean raiseHands = false;

    //发言状态
    private boolean speakStatus = false;


    public String getStudentNickName() {
        return studentNickName;
    }

    public void setStudentNickName(String studentNickName) {
        this.studentNickName = studentNickName;
    }

    public String getStudentHeader() {
        return studentHeader;
    }

    public void setStudentHeader(String studentHeader) {
        this.studentHeader = studentHeader;
    }

    public String getStudentHxName() {
        return studentHxName;
    }

    public void setStudentHxName(String studentHxName) {
        this.studentHxName = studentHxName;
    }

    /**
     * Returns the boxed value, so a caller unboxing it to int gets a NullPointerException while
     * the dan is unset.
     */
    public Integer getStudentDan() {
        return studentDan;
    }

    public void setStudentDan(Integer studentDan) {
        this.studentDan = studentDan;
    }

    /**
     * Plain field access with no side effects; anything shown on screen changes only when a caller
     * re-reads the flag.
     */
    public boolean isRaiseHands() {
        return raiseHands;
    }

    public void setRaiseHands(boolean raiseHands) {
        this.raiseHands = raiseHands;
    }

    public boolean isSpeakStatus() {
        return speakStatus;
    }

    public void setSpeakStatus(boolean speakStatus) {
        this.speakStatus = speakStatus;
    }
}
