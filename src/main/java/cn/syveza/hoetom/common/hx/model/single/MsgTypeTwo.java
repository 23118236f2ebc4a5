/*
 * Subclass of BaseChat with no fields or behaviour of its own.
 */
package cn.syveza.hoetom.common.hx.model.single;

import cn.syveza.hoetom.common.hx.model.BaseChat;

public class MsgTypeTwo extends BaseChat {
}
