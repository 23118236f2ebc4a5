/*
 * Declares one argument-free callback for a successful update; it carries no data.
 */
package cn.syveza.hoetom.room.view;

public interface IGkktLessonUpdateView {

    void successUpdateLess();

}
