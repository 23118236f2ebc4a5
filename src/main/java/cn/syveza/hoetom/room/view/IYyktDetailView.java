/*
 * Declares one method that receives a HotongoRoomYyktVo room detail.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomYyktVo;

public interface IYyktDetailView {

    void detail(HotongoRoomYyktVo room);

}
