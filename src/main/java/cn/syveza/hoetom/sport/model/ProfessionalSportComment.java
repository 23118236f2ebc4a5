/*
 * Serializable comment on one professional game record: who wrote it, a type code, its text or the
 * address of a voice clip, and when it was made. It has no logic; every field starts null.
 */
package cn.syveza.hoetom.sport.model;

import java.io.Serializable;

/**
 * 职业赛事评论
 */
public class ProfessionalSportComment implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long sportId;//赛事棋谱id
    private Long userId;//评论人
    /**
     * The Integer codes are not defined in this class, and nothing here ties a code to content or
     * audioPath being filled.
     */
    private Integer type;//类型
    private String content;//文字内容
    /**
     * Holds an address for recorded audio; content and this field are independent, and either may
     * be null.
     */
    private String audioPath;//语音地址
    /**
     * A Long whose unit this class does not fix.
     */
    private Long createTime;//时间

    public Long getSportId() {
        return sportId;
    }

    public void setSportId(Long sportId) {
        this.sportId = sportId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public void setAudioPath(String audioPath) {
        this.audioPath = audioPath;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }
}
