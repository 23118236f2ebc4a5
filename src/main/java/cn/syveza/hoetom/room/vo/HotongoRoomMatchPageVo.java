/*
 * Fixes Page to HotongoRoomMatchVo elements and adds nothing else.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;

public class HotongoRoomMatchPageVo extends Page<HotongoRoomMatchVo> {
}
