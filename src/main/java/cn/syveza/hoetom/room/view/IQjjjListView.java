/*
 * Receives a HotongoRoomQjjjPageVo page plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomQjjjPageVo;

public interface IQjjjListView {

    void listPageSuccess(HotongoRoomQjjjPageVo pageVo);

    void onFinish();

}
