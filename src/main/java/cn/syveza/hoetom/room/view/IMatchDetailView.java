/*
 * Declares one method that receives a HotongoRoomMatchVo room detail.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomMatchVo;

public interface IMatchDetailView {

    void detail(HotongoRoomMatchVo room );

}
