/*
 * Declares one listing call with no parameters and no return value.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IRechargeSetPresenter {

    void listAll();

}
