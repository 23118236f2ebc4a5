/*
 * Callback that hands a loaded Teacher to the screen that requested it.
 */
package cn.syveza.hoetom.teacher.view;

import cn.syveza.hoetom.teacher.model.Teacher;

public interface ITeacherInfoView {

    void successGetTeacherById(Teacher teacher);

}
