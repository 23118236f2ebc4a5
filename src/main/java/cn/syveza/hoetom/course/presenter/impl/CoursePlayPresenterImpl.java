/*
 * Runs the course play screen by sending section detail, enter or leave, and start or end requests
 * through HttpUtil, and passing parsed results to ICoursePlayView. It also updates the member list
 * in memory when a 102 message arrives or the speaker changes. The context and view given to the
 * constructor are shared by every request method. The list helpers change the list they receive
 * and then return it. dealStudents is the exception: it may return a new list, so callers should
 * keep whatever it returns.
 */
package cn.syveza.hoetom.course.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.hx.yykt.model.MsgTypeYykt102;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.course.presenter.ICoursePlayPresenter;
import cn.syveza.hoetom.course.view.ICoursePlayView;
import cn.syveza.hoetom.course.vo.CourseMemberPageVo;
import cn.syveza.hoetom.course.vo.CourseMemberVo;
import cn.syveza.hoetom.course.vo.CourseSectionVo;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程PLay管理类
 */
public class CoursePlayPresenterImpl implements ICoursePlayPresenter {
    /**
     * The context drives the loading dialog, the toasts and the HTTP helper, and supplies the
     * stored user id. The view receives every parsed result.
     */
    private Context mContext;
    private ICoursePlayView coursePlayView;

    public CoursePlayPresenterImpl(Context mContext, ICoursePlayView coursePlayView) {
        this.mContext = mContext;
        this.coursePlayView = coursePlayView;
    }

    @Override
    public void detail(Integer current, Integer size, Long courseId, Long sectionId) {
        // The loading dialog opened here is closed again in onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject obj = new JSONObject();
        obj.put("current", current);
        obj.put("size", size);
        obj.put("courseId", courseId);
        obj.put("sectionId", sectionId);
        obj.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("courseSection/detail", obj, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                // A 10000 result shows the server's message as a short toast and does not notify
                // the view.
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {
                // A 40000 result tells the view that the detail request failed.
                coursePlayView.detailError();
            }

            @Override
            public void onError_30000(CommonResult result) {

            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // The result data is one object holding section, pg and videoStatus. Each part is
                // parsed on its own, and all three reach the view in a single call.
                JSONObject resultObj = JSONObject.parseObject(result.getResultData());
                CourseSectionVo courseSection = JSONObject.parseObject(resultObj.getString("section"), CourseSectionVo.class);
                CourseMemberPageVo page = JSONObject.parseObject(resultObj.getString("pg"), CourseMemberPageVo.class);
                Integer videoStatus = resultObj.getInteger("videoStatus");
                coursePlayView.detailSuccess(courseSection, page, videoStatus);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                coursePlayView.detailError();
            }
        });
    }

    /**
     * 课程进入和离开
     *
     * @param courseId
     * @param sectionId
     * @param studentStatus
     */
    @Override
    public void studentLeave(Long courseId, Long sectionId, Integer studentStatus) {
        JSONObject obj = new JSONObject();
        obj.put("courseId", courseId);
        obj.put("sectionId", sectionId);
        obj.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));
        obj.put("studentStatus", studentStatus);
        HttpUtil.setContext(mContext).post("courseMember/intoOrLeave", obj, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onError_30000(CommonResult result) {

            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                result.getResultData();
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 消息处理
     *
     * @param students
     * @param msg
     */
    @Override
    public List<CourseMemberVo> dealStudents(List<CourseMemberVo> students, MsgTypeYykt102 msg) {
        // index counts every position, null slots included, so after a match it equals the matched
        // member's position in the list.
        int index = 0;
        boolean isExist = false;
        if (students != null && students.size() > 0) {
            for (CourseMemberVo student : students) {
                if (student == null) {
                    index++;
                    continue;
                }
                // Members are matched by student id. Null entries are skipped, but they still
                // advance index.
                if (student.getStudentId().equals(msg.getStudentId())) {
                    isExist = true;
                    break;
                }
                index++;
            }
            // Status 0 adds the sender only when absent, and status 1 removes the sender only when
            // present. Any other status, a repeated add or a remove with no match leaves the list
            // unchanged. Example: with [A(id 1), null, B(id 2)] and a status 1 message for id 2,
            // index reaches 2 at B, so B is removed.
            if (msg.getStatus() == 0 && !isExist) {
                students.add(genderCourseMember(msg));
            } else if (msg.getStatus() == 1 && isExist) {
                // index is an int, so this calls List.remove(int) and removes by position, not by
                // object.
                students.remove(index);
            }
        } else {
            // A null or empty list is replaced by a new one, so the caller must use the returned
            // list. A status 1 message here yields an empty list.
            students = new ArrayList<>();
            if (msg.getStatus() == 0) {
                students.add(genderCourseMember(msg));
            }
        }
        return students;
    }

    /**
     * 更换主讲人
     *
     * @param students
     * @param oldSpeaker
     * @param newSpeaker
     */
    @Override
    public List<CourseMemberVo> switchSpeaker(List<CourseMemberVo> students, CourseMemberVo oldSpeaker, CourseMemberVo newSpeaker) {
        // The old speaker is cleared before the new one is set, so if both share an id that member
        // ends up speaking. Either argument may be null, which skips its step.
        if (oldSpeaker != null) {
            updateSpeaker(students, oldSpeaker.getStudentId(), false);
        }
        if (newSpeaker != null) {
            updateSpeaker(students, newSpeaker.getStudentId(), true);
        }
        return students;
    }

    /**
     * 更新主讲人状态
     *
     * @param students
     * @param studentId
     * @param speakStatus
     */
    @Override
    public void updateSpeaker(List<CourseMemberVo> students, long studentId, boolean speakStatus) {
        // Only the first member with a matching id is changed, and the method returns right after.
        // Raised hands are cleared whether speakStatus is true or false.
        if (students != null && students.size() > 0) {
            for (CourseMemberVo student : students) {
                if (student != null) {
                    if (student.getStudentId().longValue() == studentId) {
                        student.setSpeakStatus(speakStatus);
                        student.setRaiseHands(false);
                        return;
                    }
                }
            }
        }
    }

    /**
     * 更新主讲人状态
     *
     * @param students
     * @param studentId
     * @param speakStatus
     */
    @Override
    public CourseMemberVo updateSpeakerBadge(List<CourseMemberVo> students, Long studentId, Integer speakStatus) {
        // Unlike updateSpeaker, this walks the whole list. Every non-matching member loses speaker
        // status, and a match speaks only when speakStatus is 1. The last match is returned, or
        // null if none matches or the list is null or empty.
        CourseMemberVo tempStudent = null;
        if (students != null && students.size() > 0) {
            for (CourseMemberVo student : students) {
                if (student != null) {
                    if (student.getStudentId().equals(studentId)) {
                        // 主讲人
                        student.setSpeakStatus(speakStatus == 1 ? true : false);
                        student.setRaiseHands(false);
                        tempStudent = student;
                    } else {
                        // 其他人
                        student.setSpeakStatus(false);
                    }
                }
            }
        }
        return tempStudent;
    }

    /**
     * 课程开启和停止
     *
     * @param sectionId
     * @param sectionStatus
     */
    @Override
    public void startOrEndCourse(Long sectionId, int sectionStatus) {
        // Sends the section id under the key id together with the new status. On success the view
        // receives the same sectionStatus value that was sent, and the dialog is closed in
        // onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject obj = new JSONObject();
        obj.put("id", sectionId);
        obj.put("sectionStatus", sectionStatus);
        HttpUtil.setContext(mContext).post("courseSection/startOrEnd", obj, this, new ResponseCallback() {

            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onError_30000(CommonResult result) {

            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                coursePlayView.startOrEndCourseSuccess(sectionStatus);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    // 生成成员信息
    private CourseMemberVo genderCourseMember(MsgTypeYykt102 msg) {
        // Builds a member from a 102 message, taking the course id from yyktId. The new member
        // starts with speaker status and raised hand both off.
        CourseMemberVo student = new CourseMemberVo();
        student.setCourseId(msg.getYyktId());
        student.setStudentId(msg.getStudentId());
        student.setStudentNickName(msg.getStudentName());
        student.setStudentHeader(msg.getStudentHeader());
        student.setStudentDan(msg.getStudentDan());
        student.setStudentHxName(msg.getStudentHxName());
        // 主讲人状态
        student.setSpeakStatus(false);
        // 举手
        student.setRaiseHands(false);
        return student;
    }

}
