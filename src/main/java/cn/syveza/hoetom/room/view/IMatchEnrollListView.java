/*
 * Receives a plain List of HotongoRoomMatchEnroll records, not a page, plus onFinish.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;

import java.util.List;

public interface IMatchEnrollListView {

    void successList(List<HotongoRoomMatchEnroll> result);

    void onFinish();

}
