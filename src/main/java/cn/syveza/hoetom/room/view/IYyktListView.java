/*
 * Receives a HotongoRoomYyktPageVo page plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;

public interface IYyktListView {

    void listPageSuccess(HotongoRoomYyktPageVo pageVo);

    void onFinish();

}
