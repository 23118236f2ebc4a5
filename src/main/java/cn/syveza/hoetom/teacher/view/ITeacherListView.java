/*
 * Callbacks for a teacher list screen: onFinish ends a request, and successListPage delivers one
 * TeacherPageParam page.
 */
package cn.syveza.hoetom.teacher.view;

import cn.syveza.hoetom.teacher.vo.TeacherPageParam;

public interface ITeacherListView {

    /**
     * 请求结束
     */
    void onFinish();

    /**
     * 成功查找列表
     *
     * @param teacherPageParam
     */
    void successListPage(TeacherPageParam teacherPageParam);
}
