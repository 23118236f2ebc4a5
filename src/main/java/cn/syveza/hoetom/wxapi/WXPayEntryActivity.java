/*
 * Receives WeChat Open SDK callbacks and turns a payment response into an app-wide broadcast.
 * initData creates the IWXAPI and has it handle the intent that started the activity. onNewIntent
 * hands each later intent to the same api, so a reused instance still reports. onResp sends the
 * errCode under action cn.syveza.hoetom.pay.wx with type wx, then closes the screen.
 */
package cn.syveza.hoetom.wxapi;

import android.content.Intent;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.R;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler{
	
  private IWXAPI api;
    
	@Override
	public void initTitle() {
	}
	
	@Override
	public int getLayout() {
		return R.layout.activity_wxpayentry;
	}

	@Override
	protected void initData() {
		api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        api.handleIntent(getIntent(), this);
	}

	@Override
	protected void initEvent() {
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent() in step with the newest delivery, not the one that first
		// started the activity.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		if(resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX){
				Intent broadIntent = new Intent();
				broadIntent.setAction("cn.syveza.hoetom.pay.wx");
				broadIntent.putExtra("errCode", resp.errCode);
				broadIntent.putExtra("type", "wx");
				sendBroadcast(broadIntent);
				// Only pay responses close the screen; other response types leave it open.
				finish();
		}
	}

}
