/*
 * Callback that receives all course tags, plus a signal when loading succeeds.
 */
package cn.syveza.hoetom.course.view;

import cn.syveza.hoetom.course.model.CourseTag;

import java.util.List;

public interface ICourseTagView {

    void listAllTags(List<CourseTag> courseTagList);

    void onFinishSuccess();

}
