/*
 * Fixes Page to HotongoRoomQjjjVo elements and declares nothing of its own.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;

public class HotongoRoomQjjjPageVo extends Page<HotongoRoomQjjjVo> {
}
