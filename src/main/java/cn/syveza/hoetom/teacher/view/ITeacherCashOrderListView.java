/*
 * Callbacks for a cash order list screen: onFinish marks the end of a request, and successListPage
 * receives one TeacherCashOrderPageParam page.
 */
package cn.syveza.hoetom.teacher.view;

import cn.syveza.hoetom.teacher.vo.TeacherCashOrderPageParam;

public interface ITeacherCashOrderListView {

    /**
     * 请求结束
     */
    void onFinish();

    /**
     * 成功查找列表
     *
     * @param teacherCashOrderPageParam 老师订单
     */
    void successListPage(TeacherCashOrderPageParam teacherCashOrderPageParam);
}
