/*
 * Adds display data about the befriended user to the friend model: a name, a header image, an
 * identity on the chat service and an integer field. Each is a nullable property with a plain
 * getter and setter that do no checks, so callers fill the values and read them back as they are.
 */
package cn.syveza.hoetom.friend.vo;

import cn.syveza.hoetom.friend.model.HxFriend;

public class HxFriendVo extends HxFriend {

    //好友昵称
    private String friendNickName;
    private String friendHeader;
    //好友环信id
    private String friendHxName;

    private Integer friendDan;

    public String getFriendNickName() {
        return friendNickName;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }

    public String getFriendHeader() {
        return friendHeader;
    }

    public void setFriendHeader(String friendHeader) {
        this.friendHeader = friendHeader;
    }

    public String getFriendHxName() {
        return friendHxName;
    }

    public void setFriendHxName(String friendHxName) {
        this.friendHxName = friendHxName;
    }

    public Integer getFriendDan() {
        return friendDan;
    }

    public void setFriendDan(Integer friendDan) {
        this.friendDan = friendDan;
    }
}
