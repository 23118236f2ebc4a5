/*
 * Lists game records stored locally and returns the chosen record's absolute path to the caller.
 * initData reads the list on a background thread while a loading dialog is shown, then fills the
 * adapter on the UI thread. The item click handler depends on sports having been loaded by then.
 * The title is a fixed literal.
 */
package cn.syveza.hoetom.manual.activity;

import android.content.Intent;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity1;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.LocalKifuUtil;
import cn.syveza.hoetom.manual.adapter.ManualLocalItemAdapter;
import cn.syveza.hoetom.manual.model.Manual;
import cn.hutool.core.thread.ThreadUtil;

import java.util.List;

public class ManualSelectLocalActivity extends BaseActivity1 {
	ListView mListView;
	private BaseTitle titleUtil;
	private List<Manual> sports;

	private ManualLocalItemAdapter localItemAdapter;

	@Override
	public int getLayout() {
		return R.layout.manual_local_list;
	}

	@Override
	public void initTitle() {
		titleUtil = BaseTitle.getTitleUtil(this, mView);
		titleUtil.TitleName("本地棋谱");
		titleUtil.leftImageBtn(R.drawable.fanhuihei);
	}

	@Override
	protected void initData() {
		// The dialog is shown before the background task starts so it covers the whole read.
		showLodingDialog(mContext);
		ThreadUtil.execute(()->{
			try {
				sports = LocalKifuUtil.getLocalKifuList();
				// Adapter and ListView changes are posted to the UI thread, because this code runs
				// on the worker thread.
				runOnUiThread(()->{
					fillData();
				});
			} finally {
				// The finally block dismisses the dialog even if reading the list throws. In that
				// case fillData is never posted.
				dissMissDialog();
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void initEvent() {
		mListView.setOnItemClickListener((view, view1, i, l) -> {
			Manual manual = sports.get(i);
			Intent intent = new Intent();
			intent.putExtra("absolutePath", manual.getAbsolutePath());
			// Result code 502 with "absolutePath" marks a local pick, distinct from the 501 used
			// by the server list.
			setResult(502, intent);
			finish();
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	public void fillData() {
		// The adapter is created on the first fill. Later fills reuse it with the new list.
		if (localItemAdapter == null) {
			localItemAdapter = new ManualLocalItemAdapter(mContext, sports);
			mListView.setAdapter(localItemAdapter);
		} else {
			localItemAdapter.upDataData(sports);
		}
	}
}
