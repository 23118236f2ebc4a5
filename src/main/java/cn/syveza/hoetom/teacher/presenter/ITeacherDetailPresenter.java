/*
 * Contract for loading one user's detail record from a Long id.
 */
package cn.syveza.hoetom.teacher.presenter;

public interface ITeacherDetailPresenter {
	public void detail(Long userId);
}
