/*
 * Receives the enrollment for successStartDianmu, an ended play's user, result, score and finished
 * flag, and an argument-free presence notice.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;

public interface IMatchPlayView {

    void successStartDianmu(HotongoRoomMatchLessonEnroll enroll);

    void successEndPlay(Long userId, String result, int score, boolean finished);

    void studentInOrLeave();

}
