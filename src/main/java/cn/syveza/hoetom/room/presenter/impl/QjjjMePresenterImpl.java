/*
 * Loads one page of the user's own Qjjj entries for a list screen. listPage shows the loading
 * dialog, picks an endpoint from type, and posts the paging fields and user id through
 * HttpNewUtil. The success callback turns the response data into a page object for the view. The
 * onFinish callback closes the dialog and calls the view's own onFinish.
 */
package cn.syveza.hoetom.room.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.common.response.CommonNewResult;
import cn.syveza.hoetom.common.response.ResponseNewCallback;
import cn.syveza.hoetom.common.util.HttpNewUtil;
import cn.syveza.hoetom.room.presenter.IQjjjMePresenter;
import cn.syveza.hoetom.room.view.IQjjjMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomQjjjPageVo;

import com.alibaba.fastjson.JSONObject;

public class QjjjMePresenterImpl implements IQjjjMePresenter {

    /**
     * Context used to show the loading dialog and to set up HttpNewUtil on each request.
     */
    private Context mContext;

    /**
     * Receives the parsed page and the finish signal.
     */
    private IQjjjMeListView listView;

    public QjjjMePresenterImpl(Context mContext, IQjjjMeListView listView) {
        this.mContext = mContext;
        this.listView = listView;
    }

    /**
     * current and size are passed to the server unchanged; any range checks happen there.
     */
    @Override
    public void listPage(int current, int size, int type, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        String url = "qjjj/listMeCreatePage";
        // Only type 1 selects the enrolled list; any other value, such as 0 or 2, keeps the
        // created list endpoint.
        if (type == 1) {
            url = "qjjj/listMeEnrollPage";
        }

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("current", current);
        jsonObject.put("size", size);
        // The caller supplies userId, unlike the payment presenter, which reads it from stored
        // user preferences.
        jsonObject.put("userId", userId);
        HttpNewUtil.setContext(mContext).post(url, jsonObject, this, new ResponseNewCallback() {
            @Override
            public void onSuccess_200(CommonNewResult commonResult) {
                // The response data is a JSON string, parsed straight into the Qjjj page object.
                HotongoRoomQjjjPageVo pageVo = JSONObject.parseObject(commonResult.getData(), HotongoRoomQjjjPageVo.class);
                listView.successListMePage(pageVo);
            }

            @Override
            public void onFinish() {
                // The dialog opened at the start of listPage is closed here, before the view is
                // told the request is done.
                BaseActivity.dissMissDialog();
                listView.onFinish();
            }
        });
    }
}
