/*
 * Contract for requesting one page of teachers, optionally narrowed by a keyword.
 */
package cn.syveza.hoetom.teacher.presenter;

public interface ITeacherListPresenter {
	public void listPage(int current, int size, String keyword);

}
