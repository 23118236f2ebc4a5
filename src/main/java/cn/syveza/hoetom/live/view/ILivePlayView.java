/*
 * Callbacks for the playback screen: a detail with its member page, a detail failure, the course
 * start or end result, and an invitation carrying a class id.
 */
package cn.syveza.hoetom.live.view;

import cn.syveza.hoetom.live.vo.LiveMemberPageVo;
import cn.syveza.hoetom.live.vo.LiveVo;

/**
 * 直播播放
 */
public interface ILivePlayView {

    /**
     * 详情成功
     */
    void detailSuccess(LiveVo live, LiveMemberPageVo memPage);

    void detailError();

    void startOrEndCourseSuccess(int startOrEnd);

    void inviteJoinConference(String tencentClassId);
}
