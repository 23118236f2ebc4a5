/*
 * Saves a single lesson enrollment object, or saves enrollments for a whole lesson given its id
 * and a number.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;

public interface IMatchLessonEnrollSavePresenter {
    void saveLessonEnroll(HotongoRoomMatchLessonEnroll lessonEnroll);

    void saveLessonEnrollAll(Long lessonId, Long lessonNum);
}
