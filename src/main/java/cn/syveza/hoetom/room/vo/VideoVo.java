/*
 * Serializable result of a video upload: the stored video's address, its cover image and its
 * length in seconds. It only carries these three values.
 */
package cn.syveza.hoetom.room.vo;

import java.io.Serializable;

/**
 * 上传视频的返回
 */
public class VideoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String videoUrl;//视频地址
    private String videoPic;//视频封面
    /**
     * Null when no length came back, so it must be checked before unboxing.
     */
    private Integer videoDuration;//视频时长(秒)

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
