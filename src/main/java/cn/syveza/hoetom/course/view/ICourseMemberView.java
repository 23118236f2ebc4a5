/*
 * Callback that receives a page of course members, or an error signal instead.
 */
package cn.syveza.hoetom.course.view;

import cn.syveza.hoetom.course.vo.CourseMemberPageVo;

public interface ICourseMemberView {
    void listPage(CourseMemberPageVo pageVo);

    void errorListPage();
}
