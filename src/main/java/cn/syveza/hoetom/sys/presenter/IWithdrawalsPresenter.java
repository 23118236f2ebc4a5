/*
 * Declares creating a cash-out order from a pay type, an amount and an id, plus binding an Alipay
 * account.
 */
package cn.syveza.hoetom.sys.presenter;

public interface IWithdrawalsPresenter {

    void createCashOrder(int payType,double cashMoney,Long cashId);

    void bindAliPay();

}
