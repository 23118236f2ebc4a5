/*
 * Callback for a course play screen: section details with a student page and count, errors, forced
 * exit, start or end status, and conference events or invitations.
 */
package cn.syveza.hoetom.course.view;

import cn.syveza.hoetom.course.vo.CourseMemberPageVo;
import cn.syveza.hoetom.course.vo.CourseSectionVo;

public interface ICoursePlayView {
    void detailSuccess(CourseSectionVo courseSection, CourseMemberPageVo studentPage, Integer studentCount);

    void detailError();

    void forceExist();

    void startOrEndCourseSuccess(int status);

    void joinConferenceMsg(int action, int onlineCount);

    void inviteJoinConference(String conferenceId);
}
