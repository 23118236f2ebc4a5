/*
 * Notified once a registration has succeeded.
 */
package cn.syveza.hoetom.sys.view;

public interface IRegistView {

    void registSuccess();
}
