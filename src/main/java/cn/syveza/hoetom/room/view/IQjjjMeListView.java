/*
 * Receives a HotongoRoomQjjjPageVo through successListMePage, plus an argument-free onFinish
 * notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomQjjjPageVo;

public interface IQjjjMeListView {

    void successListMePage(HotongoRoomQjjjPageVo page);

    void onFinish();

}
