/*
 * Contract for a stored message record. It covers id, owning user id, type, time, read and deleted
 * flags, display body and raw data string, each with a setter and a getter. Extending Serializable
 * lets implementations be written with Java serialization.
 */
package cn.syveza.common.msg;

import java.io.Serializable;

public interface IMessage extends Serializable {
    void setId(Long id);

    Long getId();

    void setUserId(long id);

    long getUserId();

    void setMsgType(int msgType);

    int getMsgType();

    void setMsgTime(long msgTime);

    long getMsgTime();

    void setIsRead(boolean isRead);

    boolean getIsRead();

    void setIsDelete(boolean isDelete);

    boolean getIsDelete();

    void setMsgBody(String msgBody);

    String getMsgBody();

    void setMsgData(String msgData);

    String getMsgData();
}
