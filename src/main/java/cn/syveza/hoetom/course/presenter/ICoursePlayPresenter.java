/*
 * Declares the operations for a playing course: loading a page of members for a course section,
 * starting or ending the course, and setting a student's status. It also declares speaker-related
 * helpers that take a list of CourseMemberVo along with a user id, message, badge or pair of
 * members; some of them return a member or a list.
 */
package cn.syveza.hoetom.course.presenter;

import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt102;
import cn.syveza.hoetom.course.vo.CourseMemberVo;

import java.util.List;

public interface ICoursePlayPresenter {

    void detail(Integer current, Integer size, Long courseId, Long sectionId);

    void startOrEndCourse(Long courseId, int startOrEnd);

    void studentLeave(Long courseId, Long studentId, Integer studentStatus);

    void updateSpeaker(List<CourseMemberVo> dataList, long userId, boolean isUpSpeaker);

    CourseMemberVo updateSpeakerBadge(List<CourseMemberVo> dataList, Long userId, Integer speakerBadge);

    List<CourseMemberVo> dealStudents(List<CourseMemberVo> dataList, MsgTypeYykt102 msgTypeYykt102);

    List<CourseMemberVo> switchSpeaker(List<CourseMemberVo> dataList, CourseMemberVo formVo, CourseMemberVo toVo);
}
