/*
 * Receives a HotongoRoomYyktPageVo page, the type IYyktListView also takes, plus onFinish.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.HotongoRoomYyktPageVo;

public interface IRoomListView {

    void listPageSuccess(HotongoRoomYyktPageVo pageVo);

    void onFinish();

}
