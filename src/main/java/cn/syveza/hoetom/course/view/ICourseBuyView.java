/*
 * Callback for a course purchase, reporting success or a failure code.
 */
package cn.syveza.hoetom.course.view;

public interface ICourseBuyView {

    void buySuccess();

    void buyFail(Integer code);
}
