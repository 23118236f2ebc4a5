/*
 * Fixes Page to HotongoRoomGkktVo elements and declares nothing of its own.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;

public class HotongoRoomGkktPageVo extends Page<HotongoRoomGkktVo> {
}
