/*
 * Fixes Page to plain HotongoRoom elements, with no teacher or status data added.
 */
package cn.syveza.hoetom.room.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.room.model.HotongoRoom;

public class RoomListPageVo extends Page<HotongoRoom> {
}
