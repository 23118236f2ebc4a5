/*
 * Receives a HotongoRoomGkktPageVo through successListMePage, plus an argument-free onFinish
 * notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomGkktPageVo;

public interface IGkktMeListView {

    void successListMePage(HotongoRoomGkktPageVo page);

    void onFinish();

}
