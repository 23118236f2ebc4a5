/*
 * Receives an unpaged List of HotongoRoomMatchLessonEnroll records, plus an argument-free onFinish
 * notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.HotongoRoomMatchLessonEnroll;

import java.util.List;

public interface IMatchLessonEnrollListView {

    void successListByLessonId(List<HotongoRoomMatchLessonEnroll> result);

    void onFinish();

}
