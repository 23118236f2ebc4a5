/*
 * Sends a WeChat open SDK payment request built from a JSON order, and forwards the outcome from a
 * broadcast receiver to the IWxpayView. wxPay and the receiver work independently: a result
 * reaches the view only if the receiver from getReceiver has been registered with a Context.
 */
package cn.syveza.hoetom.room.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.syveza.common.utils.LogUtils;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.hoetom.room.view.IWxpayView;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxpayService {

    private IWxpayView wxpayView;
    private Context mContext;
    private CommandReceiver receiver;

    public WxpayService(Context mContext, IWxpayView wxpayView){
        this.mContext = mContext;
        this.wxpayView = wxpayView;
        this.receiver = new WxpayService.CommandReceiver();
    }

    /**
     * Reads appId, partnerId, prepayId, packageValue, nonceStr, timeStamp and sign from res;
     * fastjson's getString leaves a field null when its key is missing.
     */
    public void wxPay(JSONObject res){
        String appid = res.getString("appId");
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appid,false);
        api.registerApp(appid);
        PayReq req = new PayReq();
        req.appId = appid;
        req.partnerId = res.getString("partnerId");
        req.prepayId = res.getString("prepayId");
        req.packageValue = res.getString("packageValue");
        req.nonceStr = res.getString("nonceStr");
        req.timeStamp = res.getString("timeStamp");
        req.sign = res.getString("sign");
        // The returned flag is only logged; no view callback follows from it.
        boolean b = api.sendReq(req);
        LogUtils.e("b:"+b);
    }

    public class CommandReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String type = intent.getStringExtra("type");
            if(StringUtils.equals("wx",type)){
                // An intent without errCode reports 0, the same as an explicit 0.
                int errCode = intent.getIntExtra("errCode",0);
                wxpayView.successWxGetMsg(errCode);
            }
        }
    }


    public CommandReceiver getReceiver(){
        return receiver;
    }

}
