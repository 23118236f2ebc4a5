/*
 * Adds two uploader display strings, nickname and avatar, to SysVideo. It is Serializable through
 * its parent, so an instance can go wherever a SysVideo is expected.
 */
package cn.syveza.hoetom.video.vo;

import cn.syveza.hoetom.video.model.SysVideo;

/**
 * A video plus its uploader's display fields.
 */
public class SysVideoVo extends SysVideo {

    private String userNickName;//上传者昵称
    private String userHeader;//上传者头像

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
}
