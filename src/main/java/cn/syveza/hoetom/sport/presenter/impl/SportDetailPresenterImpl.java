/*
 * Loads one record for the detail screen, with a loading dialog shown around the request. It posts
 * the id and adds the viewer's user id when someone is logged in. The result is parsed into
 * ProfessionalSport and handed to ISportDetailView.
 */
package cn.syveza.hoetom.sport.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.sport.model.ProfessionalSport;
import cn.syveza.hoetom.sport.presenter.ISportDetailPresenter;
import cn.syveza.hoetom.sport.view.ISportDetailView;

import com.alibaba.fastjson.JSONObject;

public class SportDetailPresenterImpl implements ISportDetailPresenter {

    private Context mContext;

    private ISportDetailView sportDetailView;

    public SportDetailPresenterImpl(Context mContext, ISportDetailView sportDetailView) {
        this.mContext = mContext;
        this.sportDetailView = sportDetailView;
    }

    @Override
    public void detail(Long id) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("id", id);
        // For example, a guest opening record 5 sends only {id: 5}, while a logged-in user also
        // sends loginUserId read from stored preferences.
        if (LoginUtil.isLogin(mContext)) {
            object.put("loginUserId", UserSharedPreferenceUtil.getUserId(mContext));
        }
        HttpUtil.setContext(mContext).post("professionalSport/detail", object, this,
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
                // fastjson maps the result data onto ProfessionalSport through its setters. Keys
                // with no matching field are ignored, and missing keys keep their field defaults,
                // so collectionStatus stays 0 if absent.
                ProfessionalSport sport = JSONObject.parseObject(commonResult.getResultData(),
                        ProfessionalSport.class);
                sportDetailView.detail(sport);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
            }
        });
    }
}
