/*
 * Requests one page of a user's records from chessManual/listPageByUserId and passes the parsed
 * SysChessManualPageVo to the view. The loading dialog opens before the post. onFinish both closes
 * it and calls onFinishListPage, so the view hears when a request ends, including one that failed.
 * Only code 10000 shows a toast; 30000 and 40000 show nothing, so those failures reach the view
 * only through onFinishListPage.
 */
package cn.syveza.hoetom.sys.presenter.impl;

import android.content.Context;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.response.CommonResult;
import cn.syveza.hoetom.common.response.ResponseCallback;
import cn.syveza.hoetom.common.util.HttpUtil;
import cn.syveza.hoetom.sys.presenter.IChessManualPresenter;
import cn.syveza.hoetom.sys.view.IChessManualView;
import cn.syveza.hoetom.sys.vo.SysChessManualPageVo;

import com.alibaba.fastjson.JSONObject;

public class ChessManualPresenterImpl implements IChessManualPresenter {

    private Context mContext;
    private IChessManualView chessManualView;

    public ChessManualPresenterImpl(Context context,IChessManualView chessManualView){
        this.mContext = context;
        this.chessManualView = chessManualView;
    }

    @Override
    public void listPageByUserId(int current, int size, Long userId, Integer soureType) {
        BaseActivity.showLodingDialog(mContext);
        JSONObject object = new JSONObject();
        object.put("current",current);
        object.put("size",size);
        object.put("userId",userId);
        // soureType is added only when it is non-null, so passing null leaves that field out of
        // the request entirely.
        if(soureType!=null){
            object.put("soureType",soureType);
        }
        HttpUtil.setContext(mContext).post("chessManual/listPageByUserId", object, this, new ResponseCallback() {
            @Override
            public void onError_10000(CommonResult result) {
                ToastUtil.getInstance(mContext).shortToast(result.getResultMeg());
            }

            @Override
            public void onSuccess_20000(CommonResult result) {
                // The whole result data is parsed directly into the page object, so its field
                // names must match the JSON keys for values to be filled.
                SysChessManualPageVo vo = JSONObject.parseObject(result.getResultData(),SysChessManualPageVo.class);
                chessManualView.listPageByUserId(vo);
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
                // This runs after the dialog closes and after any success or error handler, so the
                // view can end its list loading state here.
                chessManualView.onFinishListPage();
            }

        });
    }

}
