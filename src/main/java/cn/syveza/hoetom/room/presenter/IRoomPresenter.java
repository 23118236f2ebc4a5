/*
 * Loads room data for the app, given a single room id.
 */
package cn.syveza.hoetom.room.presenter;

public interface IRoomPresenter {
    void listApp(Long roomId);
}
