/*
 * Contract with one call, listAll, that takes no arguments.
 */
package cn.syveza.hoetom.course.presenter;

public interface ICourseTagPresenter {

    void listAll();
}
