/*
 * Callback that receives a list of course sections.
 */
package cn.syveza.hoetom.course.view;

import cn.syveza.hoetom.course.model.CourseSection;

import java.util.List;

public interface ICourseSectionView {
    void listSections(List<CourseSection> sections);
}
