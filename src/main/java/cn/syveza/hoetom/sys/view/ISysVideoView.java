/*
 * Receives the raw JSON result of a successful video upload.
 */
package cn.syveza.hoetom.sys.view;

import com.alibaba.fastjson.JSONObject;

public interface ISysVideoView {

    void uploadSuccess(JSONObject jsonObject);
}
