/*
 * Updates one lesson, passed in as a whole model object.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.HotongoRoomQjjjLesson;

public interface IQjjjLessonUpdatePresenter {
    void updateLesson(HotongoRoomQjjjLesson lesson);
}
