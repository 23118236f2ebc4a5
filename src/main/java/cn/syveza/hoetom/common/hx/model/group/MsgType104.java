/*
 * Extends BaseGroup without adding fields, methods or constructors of its own.
 */
package cn.syveza.hoetom.common.hx.model.group;

import cn.syveza.hoetom.common.hx.model.BaseGroup;

public class MsgType104 extends BaseGroup {
}
