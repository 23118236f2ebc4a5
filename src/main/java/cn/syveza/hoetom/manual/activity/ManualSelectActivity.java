/*
 * Shows a paged, pull-to-refresh list of manuals under the ManualParent passed in the "parent"
 * extra, and returns the chosen manual's id to the caller. Requests go out through the presenter
 * with (current, size, parentId). Replies come back through listPage, or through onFinishListPage
 * when no page arrives. The refresh and load-more listeners share current and loadingMore with
 * these callbacks, and that shared state decides whether a reply replaces or extends sports.
 */
package cn.syveza.hoetom.manual.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity1;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.adapter.ManualItemAdapter;
import cn.syveza.hoetom.manual.model.Manual;
import cn.syveza.hoetom.manual.model.ManualParent;
import cn.syveza.hoetom.manual.presenter.IManualListPresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualListPresenterImpl;
import cn.syveza.hoetom.manual.view.IManualListView;
import cn.syveza.hoetom.manual.vo.ManualPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ManualSelectActivity extends BaseActivity1 implements IManualListView {
	SmartRefreshLayout mSwipeLayout;
	ListView mListView;
	private BaseTitle titleUtil;
	private List<Manual> sports;
	private ManualParent parent;
	/**
	 * current is the 1-based page number and is always sent with the fixed page size of 10.
	 */
	private Integer current = 1;
	private Integer size = 10;
	/**
	 * loadingMore is true only between a load-more request and its reply, so onFinishListPage
	 * undoes the page increment only for load-more requests.
	 */
	private boolean loadingMore;
	private IManualListPresenter manualListPresenter;
	private ManualItemAdapter manualItemAdapter;

	@Override
	public int getLayout() {
		return R.layout.manual_list;
	}

	@Override
	public void initTitle() {
		titleUtil = BaseTitle.getTitleUtil(this, mView);
		titleUtil.leftImageBtn(R.drawable.fanhuihei);
	}

	@Override
	protected void initData() {
		// The "parent" extra must be present. This step also relies on initTitle having already
		// set titleUtil.
		parent = (ManualParent) getIntent().getSerializableExtra("parent");
		titleUtil.TitleName(parent.getName());
		initPresenter();
		initSwLayout();
		manualListPresenter.listPage(current, size, parent.getId());
	}

	private void initPresenter() {
		if (manualListPresenter == null) {
			manualListPresenter = new ManualListPresenterImpl(mContext, this);
		}
	}

	private void initSwLayout() {
		mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				// A refresh restarts at page 1 and empties the shown list at once, without waiting
				// for the reply.
				current = 1;
				if (sports != null && sports.size() > 0) {
					sports.clear();
					fillData();
				}
				// Clearing the no-more-data flag lets load-more work again after an earlier empty
				// page ended the list.
				mSwipeLayout.setNoMoreData(false);
				manualListPresenter.listPage(current, size, parent.getId());
			}
		});
		mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				loadingMore = true;
				// For example, after page 1 this requests page 2. If that request fails,
				// onFinishListPage sets current back to 1.
				current = current + 1;
				manualListPresenter.listPage(current, size, parent.getId());
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void initEvent() {
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// position indexes sports directly, because the adapter was built from that same
				// list.
				Manual manual = sports.get(position);
				Intent intent = new Intent();
				intent.putExtra("manualId", manual.getId());
				// Result code 501 with the "manualId" extra is how the caller recognises a
				// server-side pick.
				setResult(501, intent);
				finish();
			}
		});
	}



	@Override
	protected void onDestroy() {
		super.onDestroy();
	}



	@Override
	public void listPage(ManualPageVo sportPageVo) {
		// Both indicators are stopped because the reply may answer either a refresh or a
		// load-more.
		if (mSwipeLayout != null) {
			mSwipeLayout.finishRefresh();
			mSwipeLayout.finishLoadMore();
		}
		handerListPage(sportPageVo);
	}

	@Override
	public void onFinishListPage() {
		// A load-more page with no response is requested again next time.
		if (loadingMore) {
			loadingMore = false;
			current--;
		}
		if (mSwipeLayout != null) {
			mSwipeLayout.finishRefresh();
			mSwipeLayout.finishLoadMore();
		}
	}

	private void handerListPage(ManualPageVo sportPageVo) {
		if (sportPageVo != null) {
			loadingMore = false;
			List<Manual> records = sportPageVo.getRecords();
			// An empty page 1 empties the list. An empty later page, for example page 3, marks the
			// end instead: current stays 3 until the next refresh resets it.
			if (records == null || records.size() == 0) {
				if (current == 1) {
					mSwipeLayout.setNoMoreData(false);
					if (sports != null && sports.size() > 0) {
						sports.clear();
						fillData();
					}

				} else {
					mSwipeLayout.setNoMoreData(true);
				}
			} else {
				if (current==1 || sports == null) {
					// Page 1, or any page arriving before a list exists, replaces the list with the
					// returned records. Later pages append to that same list.
					sports = records;
				} else {
					sports.addAll(records);
				}
				fillData();
			}
		}
	}

	private void fillData() {
		// The adapter is created once. Later calls pass the updated list to the existing adapter.
		if (manualItemAdapter == null) {
			manualItemAdapter = new ManualItemAdapter(mContext, sports);
			mListView.setAdapter(manualItemAdapter);
		} else {
			manualItemAdapter.upDataData(sports);
		}
	}

}
