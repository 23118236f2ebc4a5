/*
 * Serializable comment left on one match game: which game, who wrote it with that user's nickname,
 * avatar and rank, the text and a type code. It has no id of its own and no logic; every field
 * reads null until its setter runs.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 赛事对局评论
 */
public class MatchPlayComment implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Ties the comment to a game by the game's enrollment id; this class does not check that such
     * a game exists.
     */
    private Long lessonEnrollId;//对局编号
    private Long userId;//评论人
    private String userNickName;//评论人昵称
    private String userHeader;//评论人头像
    /**
     * A wrapper, so a commenter with no rank reads as null.
     */
    private Integer userDan;//评论人段位
    private String commentContent;//评论内容
    /**
     * Stored as a bare Integer whose codes this class does not define.
     */
    private Integer commentType;//评论类型

    public Long getLessonEnrollId() {
        return lessonEnrollId;
    }

    public void setLessonEnrollId(Long lessonEnrollId) {
        this.lessonEnrollId = lessonEnrollId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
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

    public Integer getUserDan() {
        return userDan;
    }

    public void setUserDan(Integer userDan) {
        this.userDan = userDan;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }
}
