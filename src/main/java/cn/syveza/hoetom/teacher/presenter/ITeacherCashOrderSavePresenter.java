/*
 * Contract for submitting a cash order with an amount and a numeric cash type.
 */
package cn.syveza.hoetom.teacher.presenter;

public interface ITeacherCashOrderSavePresenter {
	public void saveCashOrder(double amount, int cashType);

}
