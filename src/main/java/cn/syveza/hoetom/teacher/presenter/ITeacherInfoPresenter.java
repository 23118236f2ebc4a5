/*
 * Contract for loading a single Teacher record from a Long id.
 */
package cn.syveza.hoetom.teacher.presenter;

public interface ITeacherInfoPresenter {
	public void getTeacherById(Long id);
}
