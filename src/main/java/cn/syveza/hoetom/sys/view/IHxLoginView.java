/*
 * Reports the outcome, success or failure, of an Hx login.
 */
package cn.syveza.hoetom.sys.view;

public interface IHxLoginView {

    void loginHxSuccess();

    void loginHxFail();
}
