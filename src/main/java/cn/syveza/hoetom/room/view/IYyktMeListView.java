/*
 * Receives a HotongoRoomYyktPageVo through successListMePage, plus an argument-free onFinish
 * notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;

public interface IYyktMeListView {

    void successListMePage(HotongoRoomYyktPageVo page);

    void onFinish();

}
