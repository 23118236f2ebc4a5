/*
 * Receives a HotongoRoomGkktEnrollPageVo page plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomGkktEnrollPageVo;

public interface IGkktEnrollListView {

    void successListPage(HotongoRoomGkktEnrollPageVo page);

    void onFinish();

}
