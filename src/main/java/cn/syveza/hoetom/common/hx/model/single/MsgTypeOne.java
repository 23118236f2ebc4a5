/*
 * Subclass of BaseChat that adds no fields or behaviour.
 */
package cn.syveza.hoetom.common.hx.model.single;

import cn.syveza.hoetom.common.hx.model.BaseChat;

public class MsgTypeOne extends BaseChat {
}
