/*
 * Contract for paging courses with a query type and value filter.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseListPresenter {

    void listPage(Integer current, Integer size, Integer queryType, Integer queryValue);
}
