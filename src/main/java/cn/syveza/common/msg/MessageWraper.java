/*
 * Adapts a stored MessageInfo entity to the IMessage interface by forwarding every getter and
 * setter to that single entity. The wrapper keeps the caller's instance rather than a copy, so
 * setters change the entity itself, and the change is seen by anyone else holding it, such as code
 * that later passes getMessageInfo() to DbMaster.save.
 */
package cn.syveza.common.msg;

import cn.syveza.common.msg.data.entity.MessageInfo;

/**
 * IMessage的封装
 */

public class MessageWraper implements IMessage {

    protected MessageInfo mMessage;

    private MessageWraper() {
    }

    public MessageWraper(MessageInfo pMessage) {
        // Keeps the reference as given; a null argument is accepted here, but then every later
        // accessor throws NullPointerException.
        mMessage = pMessage;
    }

    @Override
    public long getUserId() {
        return mMessage.getUserId();
    }

    @Override
    public void setUserId(long pUserId) {
        mMessage.setUserId(pUserId);
    }

    @Override
    public boolean getIsDelete() {
        return mMessage.getIsDelete();
    }

    @Override
    public void setIsDelete(boolean pIsDelete) {
        mMessage.setIsDelete(pIsDelete);
    }

    @Override
    public boolean getIsRead() {
        return mMessage.getIsRead();
    }

    @Override
    public void setIsRead(boolean pIsRead) {
        mMessage.setIsRead(pIsRead);
    }

    @Override
    public String getMsgData() {
        return mMessage.getMsgData();
    }

    @Override
    public void setMsgData(String pMsgData) {
        mMessage.setMsgData(pMsgData);
    }

    @Override
    public String getMsgBody() {
        return mMessage.getMsgBody();
    }

    @Override
    public void setMsgBody(String pMsgBody) {
        mMessage.setMsgBody(pMsgBody);
    }

    @Override
    public long getMsgTime() {
        return mMessage.getMsgTime();
    }

    @Override
    public void setMsgTime(long pMsgTime) {
        mMessage.setMsgTime(pMsgTime);
    }

    @Override
    public int getMsgType() {
        return mMessage.getMsgType();
    }

    @Override
    public void setMsgType(int pMsgType) {
        mMessage.setMsgType(pMsgType);
    }

    @Override
    public Long getId() {
        return mMessage.getId();
    }

    @Override
    public void setId(Long id) {
        mMessage.setId(id);
    }

    @Override
    public String toString() {
        // Delegates to Object.toString, so it prints the class name and identity hash, not any
        // message field.
        return super.toString();
    }

    /**
     * Returns the same wrapped instance, the type that DbMaster's save and delete methods take.
     */
    public MessageInfo getMessageInfo(){
        return mMessage;
    }
}
