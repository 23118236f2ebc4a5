/*
 * Declares a single login call that takes a username and a password.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IHxLoginPresenter {

    void loginHx(String username,String password);

}
