package cn.syveza.hoetom.online.view;

import cn.syveza.hoetom.online.vo.OnlineCoursePageVo;

/**
 * 线上课程列表
 */
public interface IOnlineCourseListView {
    /**
     * 课程分页列表
     * @param page 课程分页
     */
    void listPage(OnlineCoursePageVo page);

    /**
     * 在线课程列表加载结束后
     */
    void onFinishListPage();
}
