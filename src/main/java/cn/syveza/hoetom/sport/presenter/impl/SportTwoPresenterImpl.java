/*
 * Fetches one page of entries under a given oneId and passes the parsed ProfessionalSportTwoPageVo
 * to ISportTwoView. It follows the same flow as the other list presenters: the dialog is shown
 * first, the server message is toasted on code 10000, and the dialog is closed and the view
 * notified in onFinish.
 */
package cn.syveza.hoetom.sport.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sport.presenter.ISportTwoPresenter;
import cn.syveza.hoetom.sport.view.ISportTwoView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportTwoPageVo;

import com.alibaba.fastjson.JSONObject;

public class SportTwoPresenterImpl implements ISportTwoPresenter {

    private Context mContext;

    private ISportTwoView sportTwoView;

    public SportTwoPresenterImpl(Context mContext, ISportTwoView sportTwoView) {
        this.mContext = mContext;
        this.sportTwoView = sportTwoView;
    }

    @Override
    public void listPage(int page, int size, Long oneId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", page);
        object.put("size", size);
        // This list is filtered by oneId, just as SportPresenterImpl filters records by twoId.
        // These field names match ProfessionalSport's oneId and twoId.
        object.put("oneId", oneId);
        HttpUtil.setContext(mContext).post("professionalSportTwo/listPage", object, this,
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
                ProfessionalSportTwoPageVo vo = JSONObject.parseObject(commonResult.getResultData(),
                        ProfessionalSportTwoPageVo.class);
                // The view receives the parsed page directly. The paging position is not tracked
                // here, so the caller has to pass the next page number itself.
                sportTwoView.listPage(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                sportTwoView.onFinishListPage();
            }
        });
    }
}
