/*
 * Contract for requesting the details of one course by id.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseDetailPresenter {

    void detail(Long id);
}
