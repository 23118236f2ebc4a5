package cn.syveza.hoetom.online.presenter;

/**
 * 获取线上课程详情
 */
public interface IOnlineCourseDetailPresenter {
    /**
     * 获取课程相关信息
     *
     * @param courseId 课程id
     */
    void detail(Long courseId);
}
