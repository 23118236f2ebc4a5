/*
 * Receives a HotongoRoomMatchPageVo page plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomMatchPageVo;

public interface IMatchListView {

    void listPageSuccess(HotongoRoomMatchPageVo pageVo);

    void onFinish();

}
