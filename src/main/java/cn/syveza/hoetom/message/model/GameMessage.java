/*
 * Wraps a MessageInfo as a game message and reads gameId and gameStudentId from mJSONData,
 * inherited from SimpleMessage, returning null when a key is absent.
 */
package cn.syveza.hoetom.message.model;

import cn.syveza.common.msg.SimpleMessage;
import cn.syveza.common.msg.data.entity.MessageInfo;

public class GameMessage extends SimpleMessage {

    public GameMessage(MessageInfo info) {
        super(info);
    }

    public Long getGameId() {
        Long result = null;
        if (mJSONData.containsKey("gameId")) {
            result = mJSONData.getLong("gameId");
        }
        return result;
    }

    public Long getGameStudentId() {
        Long result = null;
        if (mJSONData.containsKey("gameStudentId")) {
            result = mJSONData.getLong("gameStudentId");
        }
        return result;

    }

    public Integer getBiddingStatus() {
        // Unlike the ids, a missing bidding status defaults to 0 rather than null.
        Integer result = 0;
        if (mJSONData.containsKey("gameBiddingStatus")) {
            result = mJSONData.getInteger("gameBiddingStatus");
        }
        return result;
    }
}
