/*
 * Loads enrollments for one lesson by lesson id, with no paging.
 */
package cn.syveza.hoetom.room.presenter;

public interface IMatchLessonEnrollListPresenter {
    void listByLessonId(Long lessonId);
}
