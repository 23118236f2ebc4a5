/*
 * Callback that receives a page of courses, then a signal when loading ends.
 */
package cn.syveza.hoetom.course.view;

import cn.syveza.hoetom.course.vo.CoursePageVo;

public interface ICourseListView {
    void listPage(CoursePageVo pageVo);

    void onFinishListPage();

}
