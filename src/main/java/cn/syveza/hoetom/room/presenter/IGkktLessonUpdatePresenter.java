/*
 * Updates one lesson, passed in as a whole model object.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.HotongoRoomGkktLesson;

public interface IGkktLessonUpdatePresenter {
    void updateLesson(HotongoRoomGkktLesson lesson);
}
