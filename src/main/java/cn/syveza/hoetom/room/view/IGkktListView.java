/*
 * Receives a HotongoRoomGkktPageVo page plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomGkktPageVo;

public interface IGkktListView {

    void listPageSuccess(HotongoRoomGkktPageVo pageVo);

    void onFinish();

}
