/*
 * Saves a teacher reward. saveReward converts the reward bean into a JSONObject, posts it, and on
 * success passes the returned flag together with the original reward object to the view. The
 * onFinish callback calls BaseActivity.dissMissDialog.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.model.TeacherReward;
import cn.syveza.hoetom.room.presenter.ITeacherRewardPresenter;
import cn.syveza.hoetom.room.view.ITeacherRewardView;

import com.alibaba.fastjson.JSONObject;

public class TeacherRewardPresenterImpl implements ITeacherRewardPresenter {

    private Context mContext;

    private ITeacherRewardView rewardView;

    public TeacherRewardPresenterImpl(Context mContext, ITeacherRewardView rewardView) {
        this.mContext = mContext;
        this.rewardView = rewardView;
    }

    /**
     * Unlike the other presenters here, this method does not call showLodingDialog before posting.
     */
    @Override
    public void saveReward(TeacherReward reward) {
        // Round-trips the bean through a JSON string so it can be posted as a JSONObject.
        JSONObject jsonObject = JSONObject.parseObject(JSONObject.toJSONString(reward));
        HttpNewUtil.setContext(mContext).post("teacherReward/saveReward", jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                JSONObject resultObj = JSONObject.parseObject(commonResult.getData());
                // getInteger yields null when the data has no flag key, and the view receives that
                // null.
                Integer flag = resultObj.getInteger("flag");
                // The view gets back the same reward instance it passed in, not a copy from the
                // server.
                rewardView.successSaveReward(flag, reward);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
