/*
 * Fetches one page of entries for a list screen, optionally narrowed by a search keyword, and
 * passes the parsed ProfessionalSportOnePageVo to ISportOneView. A loading dialog covers the
 * request, and a 10000 code shows the server message as a toast. onFinish closes the dialog and
 * tells the view that the page request is over.
 */
package cn.syveza.hoetom.sport.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sport.presenter.ISportOnePresenter;
import cn.syveza.hoetom.sport.view.ISportOneView;
import cn.syveza.hoetom.sport.vo.ProfessionalSportOnePageVo;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSONObject;

public class SportOnePresenterImpl implements ISportOnePresenter {

    private Context mContext;

    private ISportOneView sportOneView;

    public SportOnePresenterImpl(Context mContext, ISportOneView sportOneView) {
        this.mContext = mContext;
        this.sportOneView = sportOneView;
    }

    @Override
    public void listPage(int page, int size, String keyword) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", page);
        object.put("size", size);
        // StrUtil.isNotEmpty rejects both null and "", so either one means no filter and the key
        // is left out. A keyword of a single space is still sent as it is.
        if (StrUtil.isNotEmpty(keyword)) {
            object.put("keyword", keyword);
        }
        HttpUtil.setContext(mContext).post("professionalSportOne/listPage", object, this,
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
                ProfessionalSportOnePageVo vo = JSONObject.parseObject(commonResult.getResultData(),
                        ProfessionalSportOnePageVo.class);
                sportOneView.listPage(vo);
            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                // The view is signalled from onFinish instead of onSuccess_20000, so its loading
                // state ends separately from whether a page was delivered.
                sportOneView.onFinishListPage();
            }
        });
    }
}
