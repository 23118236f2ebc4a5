/*
 * Fixes Page to HotongoRoomYyktVo elements and declares nothing of its own.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;

public class HotongoRoomYyktPageVo extends Page<HotongoRoomYyktVo> {
}
