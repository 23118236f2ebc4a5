/*
 * Binds the generic Page to HotongoRoomQjjjEnroll rows and adds nothing else.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.room.model.HotongoRoomQjjjEnroll;

public class HotongoRoomQjjjEnrollPageVo extends Page<HotongoRoomQjjjEnroll> {
}
