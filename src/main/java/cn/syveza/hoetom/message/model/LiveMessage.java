/*
 * Wraps a MessageInfo as a live message and reads liveId from mJSONData, inherited from
 * SimpleMessage, giving null when the key is absent.
 */
package cn.syveza.hoetom.message.model;

import cn.syveza.common.msg.SimpleMessage;
import cn.syveza.common.msg.data.entity.MessageInfo;

public class LiveMessage extends SimpleMessage {

    public LiveMessage(MessageInfo info) {
        super(info);
    }

    public Long getLiveId() {
        Long result = null;
        if (mJSONData.containsKey("liveId")) {
            result = mJSONData.getLong("liveId");
        }
        return result;
    }
}
