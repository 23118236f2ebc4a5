/*
 * Callback signalled when a section start-or-end request succeeds.
 */
package cn.syveza.hoetom.course.view;

public interface ICourseSectionStatusView {
    void startOrEndSuccess();
}
