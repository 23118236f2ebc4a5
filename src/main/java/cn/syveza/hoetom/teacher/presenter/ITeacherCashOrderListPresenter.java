/*
 * Contract for requesting one page of cash orders by page number and size.
 */
package cn.syveza.hoetom.teacher.presenter;

public interface ITeacherCashOrderListPresenter {
	public void listPage(int current, int size);

}
