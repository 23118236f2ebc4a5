/*
 * Declares one method that receives a HotongoRoomQjjjVo room detail.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomQjjjVo;

public interface IQjjjDetailView {

    void detail(HotongoRoomQjjjVo room);

}
