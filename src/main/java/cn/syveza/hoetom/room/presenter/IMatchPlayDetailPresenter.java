/*
 * Loads play details, where the only argument passed is a lesson id.
 */
package cn.syveza.hoetom.room.presenter;

public interface IMatchPlayDetailPresenter {
    void playDetail(Long lessonId);
}
