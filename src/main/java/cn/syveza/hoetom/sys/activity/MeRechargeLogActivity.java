/*
 * Shows the user's recharge history as a paged list with pull-to-refresh and load-more. Each
 * request goes through rechargePresenter.listPage with the page number in current, a page size of
 * 10 and the stored user id. The presenter answers through listPage(pageVo) and onFinishListPage.
 * Page 1 replaces mList and later pages append to it. loadingMore lets onFinishListPage step
 * current back when a load-more gets no page.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.adapter.RechargeLogAdapter;
import cn.syveza.hoetom.sys.model.SysRechargeLog;
import cn.syveza.hoetom.sys.presenter.ISysRechargeLogPresenter;
import cn.syveza.hoetom.sys.presenter.impl.SysRechargeLogPresenterImpl;
import cn.syveza.hoetom.sys.view.ISysRechargeLogView;
import cn.syveza.hoetom.sys.vo.SysRechargeLogPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class MeRechargeLogActivity extends BaseActivity implements ISysRechargeLogView {
	
	SmartRefreshLayout mSwipeLayout;
	
	ListView mListView;
	
	RechargeLogAdapter mAdapter;
	

	private List<SysRechargeLog> mList;
	// 分页,当前页,列表页
	private int current = 1;
	private int size = 10; // 每页显示数量
	private boolean loadingMore = false; // a load-more request is waiting for its result

	private ISysRechargeLogPresenter rechargePresenter;
	
	@Override
	public void initTitle() {
		BaseTitle baseTitle = BaseTitle.getTitleUtil(MeRechargeLogActivity.this, mView);
		baseTitle.TitleName("充值记录");
		baseTitle.hideBottomLine();
	}
	
	@Override
	protected void initData() {
		
		// initSwLayout calls methods on mSwipeLayout, so that view must already be bound when
		// initData runs.
		initSwLayout();
		// Keeps the existing presenter if initData runs again, so requests keep going to one
		// instance.
		if(rechargePresenter == null) {
			rechargePresenter = new SysRechargeLogPresenterImpl(mContext, MeRechargeLogActivity.this);
		}
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// Restarts at page 1 and requests it for the stored user id; rechargePresenter must already
		// have been set by initData.
		current = 1;
		mSwipeLayout.setNoMoreData(false);
		rechargePresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
		
	}

	@Override
	protected void initEvent() {
		
	}
	
	private void initSwLayout() {
		mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
			
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				current = 1;
				mSwipeLayout.setNoMoreData(false);
				rechargePresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
			}
		});
		
		mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			
			@Override
			public void onLoadMore(RefreshLayout refreshLayout) {
				// current moves forward before the request. From page 2, load-more asks for page
				// 3. If onFinishListPage then arrives while loadingMore is still true, current
				// returns to 2.
				current++;
				loadingMore = true;
				rechargePresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
			}
		});
	}
	
	@Override
	public void listPage(SysRechargeLogPageVo pageVo) {
		// Clearing the flag here means a later onFinishListPage for the same successful request
		// leaves current alone. This only holds when listPage is called before it.
		loadingMore = false;
		if(mSwipeLayout != null) {
			mSwipeLayout.finishRefresh();
			mSwipeLayout.finishLoadMore();
		}
		if(pageVo != null) {
			
			List<SysRechargeLog> records = pageVo.getRecords();
			
			// An empty first page clears the shown rows and keeps load-more enabled. An empty
			// later page turns load-more off, and current keeps that empty page's number.
			if(records == null || records.size() == 0) {
				if(current == 1) {
					mSwipeLayout.setNoMoreData(false);
					if(mList != null) {
						mList.clear();
						// mList is only set in the branch that also creates mAdapter, so mAdapter
						// is non-null whenever this runs.
						mAdapter.upData(mList);
					}
				}else {
					mSwipeLayout.setNoMoreData(true); // 没有数据
				}
			}else {
				List<SysRechargeLog> records2 = pageVo.getRecords();
				if(current == 1) {
					// The returned list itself becomes mList, so later pages are added into it.
					mList = records2;
				}else {
					// Appends to the list kept from page 1. For example, 10 rows plus a page of 10
					// gives 20 rows.
					mList.addAll(records2);
				}
				if(mAdapter == null) {
					mAdapter = new RechargeLogAdapter(mContext, mList);
					mListView.setAdapter(mAdapter);
				}else {
					mAdapter.upData(mList);
				}
			}
		}
	}

	@Override
	public void onFinishListPage() {
		// Only a pending load-more is rolled back. A refresh leaves current at 1.
		if(loadingMore) {
			loadingMore = false;
			current--;
		}
		if(mSwipeLayout != null) {
			mSwipeLayout.finishRefresh();
			mSwipeLayout.finishLoadMore();
		}
	}

	@Override
	public int getLayout() {
		return R.layout.sys_recharge_log;
	}

}
