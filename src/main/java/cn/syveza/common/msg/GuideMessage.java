/*
 * Reads guide fields from the JSON data that SimpleMessage builds out of a MessageInfo: status,
 * source type, chess type, relation id and guide id.
 */
package cn.syveza.common.msg;

import cn.syveza.common.msg.data.entity.MessageInfo;

public class GuideMessage extends SimpleMessage {
    public GuideMessage(MessageInfo messageInfo) {
        super(messageInfo);
    }

    /**
     * Only status is guarded by containsKey, so a missing key gives 0. The other getters read
     * their key directly.
     */
    public int getStatus() {
        if (mJSONData.containsKey("status")) {
            return mJSONData.getInteger("status");
        }
        return 0;
    }

    public int getSourceType() {
        return mJSONData.getInteger("sourceType");
    }

    public int getChessType() {
        return mJSONData.getInteger("chessType");
    }

    public long getRelationId() {
        return mJSONData.getLongValue("relationId");
    }

    public long getGuideId() {
        return mJSONData.getLongValue("guideId");
    }
}
