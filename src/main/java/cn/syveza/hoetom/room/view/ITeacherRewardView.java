/*
 * Receives the saved TeacherReward together with an Integer type after a reward save.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.model.TeacherReward;

public interface ITeacherRewardView {

    void successSaveReward(Integer type, TeacherReward vo);

}
