/*
 * Declares a single logout call with no parameters and no return value.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ILogoutPresenter {

    void logout();

}
