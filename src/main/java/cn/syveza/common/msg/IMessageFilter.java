/*
 * Predicate over an IMessage; its single method decides whether a message is taken.
 */
package cn.syveza.common.msg;

public interface IMessageFilter {
    /**
     * 返回值,如果为true则接收,否则忽略消息
     */
    boolean Filter(IMessage msg);
}
