package cn.syveza.hoetom.online.view;

import cn.syveza.hoetom.online.model.OnlineCourse;
import cn.syveza.hoetom.online.model.OnlineCourseContent;
import cn.syveza.hoetom.online.model.OnlineCourseLesson;
import cn.syveza.hoetom.teacher.model.TeacherContent;

import java.util.List;

/**
 * 查看在线课程详情
 */
public interface IOnlineCourseDetailView {
    /**
     * 获取课程相关信息
     * @param course
     * @param courseEnrollStatus
     * @param courseContent
     * @param teacherContent
     * @param lessons
     */
    void detail(OnlineCourse course, Integer courseEnrollStatus, OnlineCourseContent courseContent, TeacherContent teacherContent, List<OnlineCourseLesson> lessons);
}
