/*
 * Callback UserUpdatePresenterImpl calls after the cached user has been refreshed.
 */
package cn.syveza.hoetom.sys.view;

public interface IUserUpdateView {

    void updateUserSuccess();
}
