/*
 * Saves a guest object, or deletes a guest by its id within a given lesson.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnrollGuest;

public interface IMatchPlayGuestPresenter {
    void saveGuest(HotongoRoomMatchLessonEnrollGuest guest);

    void deleteGuest(Long id, Long lessonId);
}
