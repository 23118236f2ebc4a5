/*
 * Binds the generic Page to HotongoRoomYyktEnroll rows and adds nothing else.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.room.model.HotongoRoomYyktEnroll;

public class HotongoRoomYyktEnrollPageVo extends Page<HotongoRoomYyktEnroll> {
}
