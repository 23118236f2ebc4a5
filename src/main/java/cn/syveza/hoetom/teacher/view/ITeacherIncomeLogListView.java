/*
 * Callbacks for an income log list screen: onFinish marks the end of a request, and
 * successListPage receives one TeacherIncomeLogPageParam page.
 */
package cn.syveza.hoetom.teacher.view;

import cn.syveza.hoetom.teacher.vo.TeacherIncomeLogPageParam;

public interface ITeacherIncomeLogListView {

    /**
     * 请求结束
     */
    void onFinish();

    /**
     * 成功查找列表
     *
     * @param teacherIncomeLogPageParam
     */
    void successListPage(TeacherIncomeLogPageParam teacherIncomeLogPageParam);
}
