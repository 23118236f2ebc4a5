/*
 * Contract for paging a user's courses filtered by course status.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseMePresenter {

    void listPage(int current, int size, int courseStatus, Long userId);
}
