/*
 * Marker interface with no methods.
 */
package cn.syveza.common.msg;

public interface IMessageEvent {
}
