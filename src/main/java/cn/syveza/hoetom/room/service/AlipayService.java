/*
 * Starts an Alipay SDK payment for an order string on a ThreadUtil worker and relays the SDK's
 * result map through a Handler. The handler's handleMessage wraps the map in a PayResult and
 * passes its status and result to the IAlipayView given at construction.
 */
package cn.syveza.hoetom.room.service;

import android.os.Handler;
import android.os.Message;

import cn.syveza.common.bean.PayResult;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.room.view.IAlipayView;
import cn.hutool.core.thread.ThreadUtil;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AlipayService {

    private static final int SDK_PAY_FLAG = 1;

    private IAlipayView alipayView;

    private BaseActivity clazz;

    public AlipayService(BaseActivity activity,IAlipayView alipayView){
        this.clazz = activity;
        this.alipayView = alipayView;
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs this service; the view callback runs there, not on the worker.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case SDK_PAY_FLAG :
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    alipayView.successAlipayGetMsg(payResult.getResultStatus(),payResult.getResult());
                    break;
                default: break;
            }
        }
    };

    public void aliPay(String param){

        ThreadUtil.execute(()->{
            PayTask alipay = new PayTask(clazz);
            // Returns only when the payment flow ends, which is why it runs inside the worker
            // task.
            Map<String, String> result = alipay.payV2(param,true);
            Message msg = new Message();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        });

    }


}
