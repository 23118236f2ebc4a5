/*
 * Receives a HotongoRoomQjjjEnrollPageVo page plus an argument-free onFinish notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomQjjjEnrollPageVo;

public interface IQjjjEnrollListView {

    void successListPage(HotongoRoomQjjjEnrollPageVo page);

    void onFinish();

}
