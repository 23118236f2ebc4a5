/*
 * Contract with one call, listTop, that takes no arguments and returns nothing.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICoursePresenter {

    void listTop();
}
