/*
 * Saves a teacher reward, passed in as a whole model object.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.TeacherReward;

public interface ITeacherRewardPresenter {
    void saveReward(TeacherReward teacherReward);
}
