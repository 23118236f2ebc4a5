package cn.syveza.hoetom.online.presenter;

/**
 * 获取自己所报名的线上课程
 */
public interface IMyOnlineCourseListPresenter {
    /**
     * 课程分页列表
     *
     * @param current 当前页码
     * @param size    每页条数
     */
    void listPage(Integer current, Integer size);
}
