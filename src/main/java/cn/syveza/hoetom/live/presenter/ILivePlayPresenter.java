/*
 * Contract for the live play screen. It has server calls to load details, to leave, and to start
 * or end a session. It also has in-memory edits to the member list, each returning the list the
 * caller should keep.
 */
package cn.syveza.hoetom.live.presenter;

import cn.syveza.hoetom.common.hx.model.group.MsgTypeFortyFive;
import cn.syveza.hoetom.live.vo.LiveMemberVo;

import java.util.List;

public interface ILivePlayPresenter {

    void playDetail(Integer current ,Integer size ,Long liveId);

    void studentLeave(Long liveId, Integer studentStatus);

    List<LiveMemberVo> dealStudents(List<LiveMemberVo> studentList, MsgTypeFortyFive msgTypeFortyFive);

    List<LiveMemberVo> switchSpeaker(List<LiveMemberVo> studentList, LiveMemberVo previousSpeaker, LiveMemberVo newSpeaker);

    List<LiveMemberVo> updateSpeakerBadge(List<LiveMemberVo> studentList, Long studentId, Integer status);

    void startOrEndLive(Long id ,int liveStatus);
}
