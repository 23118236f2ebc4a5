/*
 * Contract for sending an edited Teacher record to the server to be saved.
 */
package cn.syveza.hoetom.teacher.presenter;

import cn.syveza.hoetom.teacher.model.Teacher;

public interface ITeacherUpdatePresenter {
	public void updateTeacher(Teacher entity);
}
