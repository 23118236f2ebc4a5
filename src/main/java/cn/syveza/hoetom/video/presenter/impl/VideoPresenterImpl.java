/*
 * Sends a page request for the video list and routes the answer to the ISysVideoListView. listPage
 * shows a loading dialog and builds a JSON body with "current", "size" and, when it is not null,
 * "userId". It then posts the body to "sysVideo/listPage". Result code 10000 shows the result
 * message as a toast. Code 20000 parses the result data into a SysVideoPageVo and hands it to the
 * view's listPage. Codes 30000 and 40000 do nothing. onFinish closes the dialog and calls
 * onFinishListPage so the view can stop its refresh indicators.
 */
package cn.syveza.hoetom.video.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.video.presenter.IVideoPresenter;
import cn.syveza.hoetom.video.view.ISysVideoListView;
import cn.syveza.hoetom.video.vo.SysVideoPageVo;

import com.alibaba.fastjson.JSONObject;

public class VideoPresenterImpl implements IVideoPresenter {

    private Context mContext;
    private ISysVideoListView videoView;

    public VideoPresenterImpl(Context context, ISysVideoListView videoView) {
        this.mContext = context;
        this.videoView = videoView;
    }

    @Override
    public void listPage(Integer current, Integer size, Long userId) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject parame = new JSONObject();
        parame.put("current", current);
        parame.put("size", size);
        if (userId != null) {
            parame.put("userId", userId);
        }
        HttpUtil.setContext(mContext).post("sysVideo/listPage", parame, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                SysVideoPageVo videoPageVo = JSONObject.parseObject(result.getResultData(), SysVideoPageVo.class);
                videoView.listPage(videoPageVo);
            }

            @Override
            public void onError_30000(CommonResult result) {

            }

            @Override
            public void onError_40000(CommonResult result) {

            }

            @Override
            public void onFinish() {
                BaseActivity.dissMissDialog();
                videoView.onFinishListPage();
            }
        });
    }
}
