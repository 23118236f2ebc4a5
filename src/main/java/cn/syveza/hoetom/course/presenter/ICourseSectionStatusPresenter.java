/*
 * Contract for setting the status of one course section by id.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseSectionStatusPresenter {

    void startOrEnd(Long sectionId, Integer status);
}
