/*
 * Saves a room from a dedicated save-parameter object rather than a model entity.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.vo.HotongoRoomSaveParam;

public interface IRoomSavePresenter {
    void saveRoom(HotongoRoomSaveParam room);
}
