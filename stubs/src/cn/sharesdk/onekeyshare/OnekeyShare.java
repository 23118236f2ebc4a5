/*
 * Stand-in for the ShareSDK share and third-party sign-in service (not rebuilt here): collects
 * what to share; show() tells the user that sharing failed, since the share service is not there.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.Toast;

public class OnekeyShare {

    private String title;
    private String text;
    private String url;
    private String site;
    private String siteUrl;
    private String titleUrl;
    private String videoUrl;
    private Bitmap imageData;
    private boolean ssoDisabled = false;

    public void disableSSOWhenAuthorize() {
        this.ssoDisabled = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setImageData(Bitmap imageData) {
        this.imageData = imageData;
    }

    public void show(Context context) {
        Toast.makeText(context, "分享失败：分享服务不可用", Toast.LENGTH_SHORT).show();
    }
}
