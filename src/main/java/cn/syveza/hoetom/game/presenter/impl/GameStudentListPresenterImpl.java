/*
 * Fetches one page of users filtered by role and keyword and passes it to an IGameStudentListView.
 * listPageByUserRole shows the loading dialog and posts current, size, userRole and keyword as
 * JSON to user/listPageByUserRole. The callback branches on the result code: 10000 toasts the
 * server message, 20000 parses resultData into a GameStudentPageVo for the view, and 30000 and
 * 40000 do nothing. onFinish closes the dialog and then calls onFinishListPage, a signal kept
 * separate from the page delivery.
 */
package cn.syveza.hoetom.game.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.game.presenter.IGameStudentListPresenter;
import cn.syveza.hoetom.game.view.IGameStudentListView;
import cn.syveza.hoetom.game.vo.GameStudentPageVo;

import com.alibaba.fastjson.JSONObject;

public class GameStudentListPresenterImpl implements IGameStudentListPresenter {

    private Context mContext;
    private IGameStudentListView gameStudentListView;

    public GameStudentListPresenterImpl(Context mContext, IGameStudentListView gameStudentListView) {
        this.mContext = mContext;
        this.gameStudentListView = gameStudentListView;
    }

    @Override
    public void listPageByUserRole(Integer current, Integer size, int userRole, String keyword) {
        // The dialog opened here is closed only in onFinish, so the loading dialog stays up until
        // the callback reaches onFinish.
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current", current);
        object.put("size", size);
        object.put("userRole", userRole);
        object.put("keyword", keyword);
        HttpUtil.setContext(mContext).post("user/listPageByUserRole", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // Because GameStudentPageVo fixes the element type of the page, parseObject can
                // bind the records as SysUser from the class alone.
                GameStudentPageVo gameStudentPageVo = JSONObject.parseObject(result.getResultData(), GameStudentPageVo.class);
                gameStudentListView.listPageByUserRole(gameStudentPageVo);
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
                gameStudentListView.onFinishListPage();
            }
        });
    }

}
