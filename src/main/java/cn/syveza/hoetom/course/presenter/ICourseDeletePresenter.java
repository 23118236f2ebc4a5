/*
 * Contract for deleting a course identified by its id.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseDeletePresenter {

    void deleteCourse(Long id);
}
