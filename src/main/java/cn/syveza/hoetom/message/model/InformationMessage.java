/*
 * Wraps a MessageInfo as an information message and reads informationId from mJSONData, inherited
 * from SimpleMessage; it returns null when the key is absent.
 */
package cn.syveza.hoetom.message.model;

import cn.syveza.common.msg.SimpleMessage;
import cn.syveza.common.msg.data.entity.MessageInfo;

public class InformationMessage extends SimpleMessage {
    public InformationMessage(MessageInfo info) {
        super(info);
    }

    public Long getInformationId() {
        Long result = null;
        if (mJSONData.containsKey("informationId")) {
            result = mJSONData.getLong("informationId");
        }
        return result;
    }
}
