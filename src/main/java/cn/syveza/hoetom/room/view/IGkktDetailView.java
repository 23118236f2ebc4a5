/*
 * Declares one method that receives a HotongoRoomGkktVo room detail.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;

public interface IGkktDetailView {

    void detail(HotongoRoomGkktVo room);

}
