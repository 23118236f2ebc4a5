/*
 * Receives a HotongoRoomMatchPageVo through successListMePage, plus an argument-free onFinish
 * notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomMatchPageVo;

public interface IMatchMeListView {

    void successListMePage(HotongoRoomMatchPageVo page);

    void onFinish();

}
