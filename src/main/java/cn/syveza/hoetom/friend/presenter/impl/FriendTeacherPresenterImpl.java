/*
 * Loads one page of friends from the server and hands it to the teacher view. listPage shows a
 * loading dialog, then posts current, size and the id to hxFriend/listPage. The ResponseCallback
 * handles each result code: 10000 shows the server message as a toast, 20000 parses resultData
 * into an HxFriendPageVo for the view's listPage, and 30000 and 40000 do nothing. onFinish closes
 * the dialog and calls onFinishListPage.
 */
package cn.syveza.hoetom.friend.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.friend.presenter.IFriendTeacherPresenter;
import cn.syveza.hoetom.friend.view.IFriendTeacherView;
import cn.syveza.hoetom.friend.vo.HxFriendPageVo;

import com.alibaba.fastjson.JSONObject;

public class FriendTeacherPresenterImpl implements IFriendTeacherPresenter{
    private IFriendTeacherView friendTeacherView;
    private Context mContext;
    public FriendTeacherPresenterImpl(Context context, IFriendTeacherView friendTeacherView){
        this.mContext = context;
        this.friendTeacherView = friendTeacherView;
    }

    @Override
    public void listPage(Integer current, Integer size, final Long friendId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject params = new JSONObject();
        params.put("current", current);
        params.put("size", size);
        // The id argument is sent under the key userId, not under its own name.
        params.put("userId", friendId);
        HttpUtil.setContext(mContext).post("hxFriend/listPage", params, this, new ResponseCallback()
        {
            @Override
            public void onError_10000(CommonResult commonResult) {
                // Only this code reaches the user, as a short toast of the server's message.
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                String resultData = commonResult.getResultData();
                // fastjson maps the JSON string in resultData onto the page object that the view
                // receives.
                HxFriendPageVo hxFriendPageVo = JSONObject.parseObject(resultData, HxFriendPageVo.class);
                friendTeacherView.listPage(hxFriendPageVo);
            }

            @Override
            public void onFinish() {
                // Closing the dialog here pairs with the showLodingDialog call at the start of
                // listPage.
                BaseActivity.dissMissDialog();
                friendTeacherView.onFinishListPage();
            }
        });
    }
}
