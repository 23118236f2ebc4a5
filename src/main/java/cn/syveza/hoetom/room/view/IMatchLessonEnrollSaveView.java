/*
 * Reports a bulk save with an Integer type and a single save without data.
 */
package cn.syveza.hoetom.room.view;

public interface IMatchLessonEnrollSaveView {

    void successSaveEnrollAll(Integer type);

    void successSaveEnroll();

}
