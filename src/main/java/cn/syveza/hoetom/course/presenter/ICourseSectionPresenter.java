/*
 * Contract for listing the sections of one course by its id.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseSectionPresenter {

    void listCourseSections(Long courseId);
}
