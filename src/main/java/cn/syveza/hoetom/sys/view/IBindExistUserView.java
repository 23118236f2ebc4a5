/*
 * Reports binding to an existing user, or a conflict carrying thirdType.
 */
package cn.syveza.hoetom.sys.view;

public interface IBindExistUserView {

    void bindSuccess();

    void bindErrorExistThird(int thirdType);
}
