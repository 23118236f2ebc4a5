/*
 * Sends one save-collection request and reports back through ISportCollectionView. A loading
 * dialog covers the call, and success tells the view. A 10000 result shows the server's message as
 * a toast, while 30000 and 40000 results produce no message here.
 */
package cn.syveza.hoetom.sport.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sport.presenter.ISportCollectionPresenter;
import cn.syveza.hoetom.sport.view.ISportCollectionView;

import com.alibaba.fastjson.JSONObject;

public class SportCollectionPresenterImpl implements ISportCollectionPresenter {

    private Context mContext;

    private ISportCollectionView sportCollectionView;

    public SportCollectionPresenterImpl(Context mContext, ISportCollectionView sportCollectionView) {
        this.mContext = mContext;
        this.sportCollectionView = sportCollectionView;
    }

    @Override
    public void saveCollection(Long sportId, Long parentId) {
        // The dialog is shown before the request and dismissed in onFinish rather than in each
        // result handler, so the success and error paths share one close.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("sportId", sportId);
        object.put("parentId", parentId);
        // The user id comes from stored preferences, not from the caller, so the two ids passed in
        // describe only the target and its parent.
        object.put("userId", UserSharedPreferenceUtil.getUserId(mContext));
        HttpUtil.setContext(mContext).post("professionalSportCollection/save", object, this,
                new ResponseCallback() {

            @Override
            public void onError_30000(CommonResult commonResult) {

            }

            @Override
            public void onError_40000(CommonResult commonResult) {

            }

            @Override
            public void onError_10000(CommonResult commonResult) {
                ToastUtil.getInstance(mContext).shortToast(commonResult.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult commonResult) {
                // Only a 20000 result reaches the view, and the response body is not read.
                sportCollectionView.saveCollectionSuccess();
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
