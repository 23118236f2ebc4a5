/*
 * About-us screen that sets its title and, in initData, writes the app version into a bound
 * TextView with a V prefix.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.TextView;

import butterknife.BindView;
import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.VersionUtil;
import cn.syveza.hoetom.R;

/**
 * <p>
 * 关于我们
 * </p>
 */
public class AboutUsActivity extends BaseActivity {
	@Override
	public void initTitle() {
		BaseTitle.getTitleUtil(this, mView).TitleName("关于我们");
	}


	@Override
	protected void initData() {
		// A version name of 1.2.0 shows as V1.2.0; tvAppVersion has to be bound before initData
		// runs.
		tvAppVersion.setText("V"+VersionUtil.getVersionName(mContext));
	}

	@Override
	protected void initEvent() {

	}

	@Override
	public int getLayout() {
		return R.layout.about_us;
	}

	@BindView(R.id.tv_app_version)
	TextView tvAppVersion;

}
