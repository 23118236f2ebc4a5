package cn.syveza.hoetom.common.hx;

/**
 * Receives the raw data JSON and the messageType of accepted chat room messages.
 */
public interface ChatRoomMessageListener {

    /**
     *  处理聊天室消息
     * @param msg   消息体
     * @param messageType 消息类型
     */
    void processMsg(String msg, Integer messageType);
}
