/*
 * Shows one button that binds or unbinds the cached user's Wechat account. initData reads the
 * cached user and sets flag to 2 if a Wechat ID is stored, else 1, then builds the presenter and
 * labels the button. Binding authorizes through ShareSDK and sends the platform's stored "unionid"
 * value to the presenter with type 1. Unbinding sends only the user ID and type 1. The presenter's
 * success callbacks set flag and refresh the label.
 */
package cn.syveza.hoetom.sys.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IBindThirdPresenter;
import cn.syveza.hoetom.sys.presenter.impl.BindThirdPresenterImpl;
import cn.syveza.hoetom.sys.view.IBindThirdView;
import cn.hutool.core.util.StrUtil;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;

public class BindingWechatActivity extends BaseActivity implements PlatformActionListener, IBindThirdView {

	Button btnWechat;

	private SysUser user;

	/**
	 * Only 1 (not bound, button offers binding) and 2 (bound, button offers unbinding) are ever
	 * assigned.
	 */
	private int flag = 1;

	private IBindThirdPresenter bindThirdPresenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public int getLayout() {
		return R.layout.sys_binding_wechat;
	}

	@Override
	public void initTitle() {
		BaseTitle.getTitleUtil(this, mView).TitleName("微信绑定");
	}

	@Override
	protected void initData() {
		user = UserSharedPreferenceUtil.getUser(mContext);
		// Treats an empty ID or "-100" as not bound. The cached user is dereferenced without a
		// null check, so it must exist.
		if (StrUtil.isNotEmpty(user.getThirdWechatId()) && !"-100".equals(user.getThirdWechatId())) {
			flag = 2;
		} else {
			flag = 1;
		}

		if (bindThirdPresenter == null) {
			bindThirdPresenter = new BindThirdPresenterImpl(mContext, this);
		}
		fillUI();
	}

	private void fillUI() {
		if (flag == 2) {
			btnWechat.setText("解绑微信");
		} else {
			btnWechat.setText("绑定微信");
		}
	}

	@Override
	protected void initEvent() {

	}

	@Override
	public void onClick(View view) {
		if (view.getId() == R.id.btn_wechat) {
			dealWechat();
		}
	}

	private void dealWechat() {
		if (flag == 1) {
			Platform plat = ShareSDK.getPlatform(Wechat.NAME);
			// The ID sent to the presenter is the Wechat union ID read from the platform's stored
			// data under "unionid", not getUserId.
			if (plat.isAuthValid()) {
				String userId = plat.getDb().get("unionid");
				bindThirdPresenter.bindThird(user.getUserId(), userId, 1);
			} else {
				plat.SSOSetting(false);
				plat.setPlatformActionListener(this);
				// Only a toast is shown when the client is missing, and showUser(null) is still
				// called. The outcome comes back through the listener methods below.
				if (!plat.isClientValid()) {
					ToastUtil.getInstance(mContext).shortToast("微信未安装");
				}
				plat.showUser(null);
			}
		} else {
			bindThirdPresenter.unBindThird(user.getUserId(), 1);
		}
	}

	@Override
	public void onComplete(Platform platform, int arg1, HashMap<String, Object> hashMap) {
		// The presenter is called on the UI thread because its success callback updates the
		// button. The authorization is then removed so the next bind goes through authorization
		// again.
		runOnUiThread(() -> {
			String userId = platform.getDb().get("unionid");
			bindThirdPresenter.bindThird(user.getUserId(), userId, 1);
			platform.removeAccount(true);
		});
	}

	@Override
	public void onError(Platform platform, int arg1, Throwable throwable) {
		// On error, as on cancel below, only the stored authorization is cleared; the binding
		// state is left as it was.
		platform.removeAccount(true);
	}

	@Override
	public void onCancel(Platform platform, int i) {
		platform.removeAccount(true);
	}

	@Override
	public void bindThirdSuccess() {
		flag = 2;
		fillUI();
	}

	@Override
	public void unBindThirdSuccess() {
		flag = 1;
		fillUI();
	}
}
