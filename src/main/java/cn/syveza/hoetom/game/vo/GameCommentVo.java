/*
 * Comment record extended with display data for its author (nickname, header, Hx name, dan) and a
 * local file path, all held in plain nullable fields with pass-through accessors.
 */
package cn.syveza.hoetom.game.vo;

import cn.syveza.hoetom.game.model.GameComment;

/**
 *  description:  评论
 *
 */
public class GameCommentVo extends GameComment {

    /**
     * Has no initializer, so it stays null until setFilePathLocal runs; callers reading it must
     * handle null.
     */
    private String filePathLocal;
    private String userNickName;
    private String userHeader;
    private String userHxName;
    /**
     * Boxed Integer, so an absent dan stays null rather than 0.
     */
    private Integer userDan;

    public String getFilePathLocal() {
        return filePathLocal;
    }

    public void setFilePathLocal(String filePathLocal) {
        this.filePathLocal = filePathLocal;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public String getUserHxName() {
        return userHxName;
    }

    public void setUserHxName(String userHxName) {
        this.userHxName = userHxName;
    }

    public Integer getUserDan() {
        return userDan;
    }

    public void setUserDan(Integer userDan) {
        this.userDan = userDan;
    }
}
