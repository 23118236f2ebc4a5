package cn.syveza.hoetom.online.presenter;

/**
 * 线上课程列表
 */
public interface IOnlineCourseListPresenter {
    /**
     * 课程分页列表
     *
     * @param current 当前页码
     * @param size 每页条数
     */
    void listPage(Integer current, Integer size);
}
