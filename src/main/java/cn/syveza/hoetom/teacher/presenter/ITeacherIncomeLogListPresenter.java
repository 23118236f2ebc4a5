/*
 * Contract for requesting one page of income log entries by page number and size.
 */
package cn.syveza.hoetom.teacher.presenter;

public interface ITeacherIncomeLogListPresenter {
	public void listPage(int current, int size);

}
