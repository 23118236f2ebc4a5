/*
 * Extends the wrapper by parsing the message's msgData string into a fastjson JSONObject once, at
 * construction, and offers key lookups on that parsed object.
 */
package cn.syveza.common.msg;

import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.hoetom.common.hx.constant.HxConstant;

import com.alibaba.fastjson.JSONObject;

/**
 * 简单的信息
 */

public class SimpleMessage extends MessageWraper {

    protected JSONObject mJSONData;

    public SimpleMessage(MessageInfo pMessage) {
        super(pMessage);
        // Parsed only here: a later setMsgData leaves mJSONData, and so getField, reading the old
        // content.
        mJSONData = JSONObject.parseObject(getMsgData());
    }

    public String getTitle() {
        return HxConstant.showNotifiesTitle(getMsgType());
    }

    public boolean containsKey(String key) {
        return mJSONData.containsKey(key);
    }

    public String getField(String key) {
        return mJSONData.containsKey(key) ? mJSONData.getString(key) : null;
    }

    public JSONObject getJSONData() {
        return mJSONData;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
