/*
 * Callback that tells a screen a teacher update succeeded.
 */
package cn.syveza.hoetom.teacher.view;

public interface ITeacherUpdateView {

    /**
     * 成功更新老师
     */
    void successUpdate();

}
