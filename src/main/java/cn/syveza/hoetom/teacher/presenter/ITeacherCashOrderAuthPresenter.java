/*
 * Declares the one call that starts Alipay account binding for a user.
 */
package cn.syveza.hoetom.teacher.presenter;

public interface ITeacherCashOrderAuthPresenter {
	public void bindAlipay();
}
