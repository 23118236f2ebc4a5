package cn.syveza.hoetom.online.view;

import cn.syveza.hoetom.online.vo.OnlineCoursePageVo;

/**
 * 获取自己所报名的线上课程
 */
public interface IMyOnlineCourseListView {
    /**
     * 课程分页列表
     *
     * @param page 课程分页
     */
    void listPage(OnlineCoursePageVo page);

    /**
     * 加载完后操作
     */
    void onFinishListPage();
}
