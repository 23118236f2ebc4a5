/*
 * Contract for buying a course for a given student by id.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseBuyPresenter {

    void buyCourse(Long courseId, Long studentId);
}
