/*
 * Receives a HotongoRoomYyktEnrollPageVo page plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomYyktEnrollPageVo;

public interface IYyktEnrollListView {

    void successListPage(HotongoRoomYyktEnrollPageVo page);

    void onFinish();

}
