/*
 * Callbacks that MessageCenter invokes, only while the app runs in the foreground, for a received
 * message, for one or all messages read, and for one or all messages deleted.
 */
package cn.syveza.common.msg;

public interface IMessageListener {
    void onMessageReceived(IMessage msg);

    void onMessageReadedAll();

    void onMessageReaded(IMessage msg);

    void onMessageDeleted(IMessage msg);

    void onMessageDeletedAll();
}
