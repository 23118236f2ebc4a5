/*
 * Fetches one page of records belonging to a given twoId and passes the parsed
 * ProfessionalSportPageVo to ISportView. A loading dialog wraps the request, and a 10000 code
 * shows the server message. onFinish closes the dialog and tells the view the page request has
 * ended.
 */
package cn.syveza.hoetom.sport.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sport.presenter.ISportPresenter;
import cn.syveza.hoetom.sport.view.ISportView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportPageVo;

import com.alibaba.fastjson.JSONObject;

public class SportPresenterImpl implements ISportPresenter {

    private Context mContext;

    private ISportView sportView;

    public SportPresenterImpl(Context mContext, ISportView sportView) {
        this.mContext = mContext;
        this.sportView = sportView;
    }

    @Override
    public void listPage(int page, int size, Long twoId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", page);
        object.put("size", size);
        // twoId is put unconditionally, unlike the keyword in SportOnePresenterImpl, so this
        // filter is part of every request this class sends.
        object.put("twoId", twoId);
        HttpUtil.setContext(mContext).post("professionalSport/listPage", object, this,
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
                // The result data is parsed straight into the page object, and the view receives
                // it as parsed with no checks on its contents here.
                ProfessionalSportPageVo vo = JSONObject.parseObject(commonResult.getResultData(),
                        ProfessionalSportPageVo.class);
                sportView.listPage(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                sportView.onFinishListPage();
            }
        });
    }
}
