/*
 * Serializable holder for one Gkkt lesson of a room: its display name, its place in the lesson
 * order and the address, cover image and length in seconds of its video. It has no logic; each
 * field starts null and changes only through its own setter.
 */
package cn.syveza.hoetom.room.model;

import java.io.Serializable;

/**
 * 公开课课程
 */
public class HotongoRoomGkktLesson implements Serializable {

    /**
     * An explicit serial version means Java serialization does not derive one from the class
     * shape, so adding a field does not make stored copies unreadable.
     */
    private static final long serialVersionUID = 1L;

    private Long id;//主键编号
    private Long roomId;//房间编号
    private String lessonName;//课程名称
    /**
     * A wrapper type, so a lesson with no position set reads as null rather than 0.
     */
    private Integer sort;//课程排序
    private String videoUrl;//视频地址
    private String videoPic;//视频封面
    /**
     * A null here means the length is not known, so code that unboxes it must check for null
     * first.
     */
    private Integer videoDuration;//视频时长(秒)

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getRoomId() {
        return roomId;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoPic() {
        return videoPic;
    }

    public void setVideoPic(String videoPic) {
        this.videoPic = videoPic;
    }

    public Integer getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Integer videoDuration) {
        this.videoDuration = videoDuration;
    }
}
