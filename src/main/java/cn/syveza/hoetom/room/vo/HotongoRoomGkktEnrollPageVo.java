/*
 * Binds the generic Page to HotongoRoomGkktEnroll rows and adds nothing else.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.room.model.HotongoRoomGkktEnroll;

public class HotongoRoomGkktEnrollPageVo extends Page<HotongoRoomGkktEnroll> {
}
