/*
 * Holds one video's uploader id, name, path, cover path and duration in seconds, as boxed fields
 * that stay null until set. It is Serializable so a whole record can be handed on as one object.
 */
package cn.syveza.hoetom.video.model;

import java.io.Serializable;

/**
 * 视频
 */
public class SysVideo implements Serializable {

    /**
     * Fixed at 1 so serialized records stay readable as long as the field layout stays compatible.
     */
    private static final long serialVersionUID = 1L;

    private Long userId;//上传者
    private String videoName;//视频名称
    private String videoPath;//视频地址
    private String videoPicPath;//视频封面
    private Long videoDuration;//视频时长(秒)

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getVideoPicPath() {
        return videoPicPath;
    }

    public void setVideoPicPath(String videoPicPath) {
        this.videoPicPath = videoPicPath;
    }

    public Long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(Long videoDuration) {
        this.videoDuration = videoDuration;
    }
}
