/*
 * Reads game fields from the JSON data that SimpleMessage builds out of a MessageInfo: chess type,
 * game id, guide model and small game id.
 */
package cn.syveza.common.msg;

import cn.syveza.common.msg.data.entity.MessageInfo;

public class CmdMessage extends SimpleMessage {
    public CmdMessage(MessageInfo messageInfo) {
        super(messageInfo);
    }

    public int getChessType() {
        return mJSONData.getInteger("chessType");
    }

    public long getGameid() {
        return mJSONData.getLongValue("gameId");
    }

    /**
     * guideModel and smallGameId give 0 when the key is absent. chessType and gameId are read
     * without a containsKey check.
     */
    public int getGuideModel() {
        if (mJSONData.containsKey("guideModel")) {
            return mJSONData.getIntValue("guideModel");
        }
        return 0;
    }

    public long getSmallGameId() {
        if (mJSONData.containsKey("smallGameId")) {
            return mJSONData.getLongValue("smallGameId");
        }
        return 0;
    }
}
