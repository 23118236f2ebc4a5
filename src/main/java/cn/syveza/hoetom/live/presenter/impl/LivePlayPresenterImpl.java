/*
 * Drives the live play screen. Server calls load session details, report a student's entry or
 * exit, and start or end the session. In-memory methods edit the member list when group messages
 * arrive. Each network method builds a fastjson body, posts it with an anonymous ResponseCallback,
 * and reports through ILivePlayView. The list methods change the caller's list in place and return
 * the list to keep. dealStudents returns a new list when given null or an empty list.
 */
package cn.syveza.hoetom.live.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFive;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.live.presenter.ILivePlayPresenter;
import cn.syveza.hoetom.live.view.ILivePlayView;
import cn.syveza.hoetom.live.vo.LiveMemberPageVo;
import cn.syveza.hoetom.live.vo.LiveMemberVo;
import cn.syveza.hoetom.live.vo.LiveVo;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * <p>
 * 我的主播页面
 * </p>
 */
public class LivePlayPresenterImpl implements ILivePlayPresenter {


    private ILivePlayView livePlayView;
    private Context mContext;

    public LivePlayPresenterImpl(Context mContext, ILivePlayView livePlayView) {
        this.mContext = mContext;
        this.livePlayView = livePlayView;
    }

    @Override
    public void playDetail(Integer current, Integer size, Long liveId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        jsonObject.put("liveId", liveId);
        jsonObject.put("studentStatus", 1);
        jsonObject.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));

        HttpUtil.setContext(mContext).post("liveMember/playDetail", jsonObject, this, new ResponseCallback() {
            // A per-request flag, set only by the success path, so that onFinish can tell whether
            // the view already received data.
            private boolean succeeded;

            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                succeeded = true;
                // The result data holds two nested objects: live, bound to LiveVo, and pg, bound
                // to LiveMemberPageVo. Both reach the view in one detailSuccess call.
                JSONObject json = JSONObject.parseObject(commonResult.getResultData());

                //直播详情
                LiveVo liveVo = JSONObject.parseObject(json.getString("live"), LiveVo.class);

                //计算出直播用户列表
                LiveMemberPageVo liveMemberPageVo = JSONObject.parseObject(json.getString("pg"), LiveMemberPageVo.class);

                livePlayView.detailSuccess(liveVo, liveMemberPageVo);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {
                livePlayView.detailError();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // Any outcome that did not run onSuccess_20000 ends here in a detailError call.
                // This includes 10000 and 30000, whose own handlers do not notify the view.
                if (!succeeded) {
                    livePlayView.detailError();
                }

            }
        });
    }

    @Override
    public void studentLeave(Long liveId, Integer studentStatus) {
        // Reports the stored user entering or leaving the session with the status the caller
        // gives. No dialog is shown, and only the 10000 toast ever surfaces.
        JSONObject object = new JSONObject();
        object.put("liveId", liveId);
        object.put("studentId", UserSharedPreferenceUtil.getUserId(mContext));
        object.put("studentStatus", studentStatus);
        HttpUtil.setContext(mContext).post("liveMember/intoOrLeave", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                commonResult.getResultData();
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 对直播间用户列表的操作
     *
     * @param studentList
     * @param msgTypeFortyFive
     * @return
     */
    @Override
    public List<LiveMemberVo> dealStudents(List<LiveMemberVo> studentList, MsgTypeFortyFive msgTypeFortyFive) {
        // Applies one join or leave message to the member list. Null entries are skipped but still
        // counted, so index ends at the matching student's real position, or at the list size when
        // none matches.
        boolean flag = false;
        int index = 0;
        if (studentList != null && studentList.size() > 0) {
            for (LiveMemberVo student : studentList) {
                if (student == null) {
                    index++;
                    continue;
                }
                // flag records that the student is already listed. index counts the entries
                // passed before the match.
                if (student.getStudentId().equals(msgTypeFortyFive.getStudentId())) {
                    flag = true;
                    break;
                }
                index++;
            }
            // Status 0 for an unlisted student adds a member built from the message and re-sorts
            // the list. Status 1 for a listed student removes it at index. Any other combination
            // leaves the list unchanged. Example: [A created 5, B created 9] plus status 0 for C
            // created 7 gives [A, C, B]; status 1 for B then finds index 2.
            if (msgTypeFortyFive.getStatus() == 0 && !flag) {
                studentList.add(genderCourseMember(msgTypeFortyFive));
                Collections.sort(studentList, new Comparator<LiveMemberVo>() {
                    @Override
                    public int compare(LiveMemberVo lhs, LiveMemberVo rhs) {
                        // Null entries sort first and two nulls compare equal; members sort by
                        // ascending createTime.
                        if (lhs == null || rhs == null) {
                            return lhs == rhs ? 0 : (lhs == null ? -1 : 1);
                        }
                        return Long.compare(lhs.getCreateTime(), rhs.getCreateTime());
                    }
                });
            } else if (msgTypeFortyFive.getStatus() == 1 && flag) {
                studentList.remove(index);
            }
        } else {
            // A null or empty input is replaced by a new list, so the caller must keep the
            // returned list. Any status other than 0 here yields an empty list.
            studentList = new ArrayList<>();
            if (msgTypeFortyFive.getStatus() == 0) {
                studentList.add(genderCourseMember(msgTypeFortyFive));
            }
        }
        return studentList;
    }

    @Override
    public List<LiveMemberVo> switchSpeaker(List<LiveMemberVo> studentList, LiveMemberVo previousSpeaker, LiveMemberVo newSpeaker) {
        // The previous speaker is cleared before the new one is set, so when both name the same
        // student, that student ends up speaking. Either argument may be null to skip its half.
        if (previousSpeaker != null) {
            updateSpeaker(studentList, previousSpeaker.getStudentId(), false);
        }
        if (newSpeaker != null) {
            updateSpeaker(studentList, newSpeaker.getStudentId(), true);
        }
        return studentList;
    }

    /**
     * Sets the speak status of the first non-null entry whose id matches and clears its raised
     * hand; later duplicates stay untouched. A null or empty list, or no match, changes nothing.
     */
    public void updateSpeaker(List<LiveMemberVo> studentList, long studentId, boolean speakStatus) {
        if (studentList != null && studentList.size() > 0) {
            for (LiveMemberVo student : studentList) {
                if (student == null)
                    continue;
                if (student.getStudentId() == studentId) {
                    student.setSpeakStatus(speakStatus);
                    student.setRaiseHands(false);
                    break;
                }
            }
        }
    }

    @Override
    public List<LiveMemberVo> updateSpeakerBadge(List<LiveMemberVo> studentList, Long studentId, Integer status) {
        // Every non-null entry whose id matches speaks when status is 0, stops for any other
        // status, and loses its raised hand. Every other entry stops speaking but keeps its raised
        // hand. Example: status 0 for id 3 over ids [3, 4] leaves 3 speaking and 4 silent.
        if (studentList != null && studentList.size() > 0) {
            for (LiveMemberVo student : studentList) {
                if (student == null)
                    continue;
                if (student.getStudentId().equals(studentId)) {
                    student.setSpeakStatus(status == 0 ? true : false);
                    student.setRaiseHands(false);
                } else {
                    student.setSpeakStatus(false);
                }
            }
        }
        return studentList;
    }

    @Override
    public void startOrEndLive(Long id, int liveStatus) {
        // Posts the id and the requested liveStatus to live/startOrEndLive behind a loading
        // dialog. On 20000 the same liveStatus is echoed to the view, because the response body is
        // not read.
        BaseActivity.showLodingDialog(mContext);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("id", id);
        jsonObject.put("liveStatus", liveStatus);

        HttpUtil.setContext(mContext).post("live/startOrEndLive", jsonObject, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                livePlayView.startOrEndCourseSuccess(liveStatus);
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }

    /**
     * 生成
     *
     * @param msgTypeFortyFive
     * @return
     */
    private LiveMemberVo genderCourseMember(MsgTypeFortyFive msgTypeFortyFive) {
        // Copies the live id, the student fields and createTime from a join message, with speaking
        // and raised hand both off. createTime is the key the sort in dealStudents uses.
        LiveMemberVo courseMember = new LiveMemberVo();
        courseMember.setLiveId(msgTypeFortyFive.getLiveId());
        courseMember.setStudentId(msgTypeFortyFive.getStudentId());
        courseMember.setStudentNickName(msgTypeFortyFive.getStudentName());
        courseMember.setStudentHeader(msgTypeFortyFive.getStudentHeader());
        courseMember.setStudentDan(msgTypeFortyFive.getStudentDan());
        courseMember.setStudentHxName(msgTypeFortyFive.getStudentHxName());
        courseMember.setSpeakStatus(false);
        courseMember.setRaiseHands(false);
        courseMember.setCreateTime(msgTypeFortyFive.getCreateTime());
        return courseMember;
    }
}
