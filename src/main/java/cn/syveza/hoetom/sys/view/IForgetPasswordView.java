/*
 * Notified once a password reset has succeeded.
 */
package cn.syveza.hoetom.sys.view;

public interface IForgetPasswordView {

    void resetPasswordSuccess();
}
