/*
 * Contract for paging course members, optionally by section and status.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseMemberListPresenter {

    void listPage(Integer current, Integer size, Long courseId, Long sectionId, Integer studentStatus);
}
