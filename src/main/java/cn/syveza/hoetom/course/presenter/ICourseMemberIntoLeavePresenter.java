/*
 * Contract for sending a student status change for a course section.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseMemberIntoLeavePresenter {

    void intoOrLeave(Long courseId, Long sectionId, Integer studentStatus);
}
