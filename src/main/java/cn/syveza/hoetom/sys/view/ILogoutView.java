/*
 * Notified once a logout has succeeded.
 */
package cn.syveza.hoetom.sys.view;

public interface ILogoutView {

    void logoutSuccess();
}
