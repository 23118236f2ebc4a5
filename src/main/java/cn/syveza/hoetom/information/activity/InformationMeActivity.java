/*
 * Shows the signed-in user's own published items as a paged list with pull-to-refresh and
 * load-more, and opens the teacher screen for an item when its row is tapped. initData creates the
 * presenter, wires the two refresh listeners and reads the user id; every request then goes
 * through informationMePresenter.listPage(current, size, userId). Answers come back through
 * listPage(InformationPageVo), which replaces the rows for page 1 and appends them for later
 * pages. onFinishListPage steps current back when a load-more got no page. current and
 * pageReceived are shared by the listeners and both callbacks, so a page that did not arrive is
 * asked for again on the next load-more.
 */
package cn.syveza.hoetom.information.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.information.adapter.InformationListItemAdapter;
import cn.syveza.hoetom.information.presenter.IInformationMePresenter;
import cn.syveza.hoetom.information.presenter.impl.InformationMePresenterImpl;
import cn.syveza.hoetom.information.view.IInformationMeView;
import cn.syveza.hoetom.information.vo.InformationPageVo;
import cn.syveza.hoetom.information.vo.InformationVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InformationMeActivity extends BaseActivity implements IInformationMeView {

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    /**
     * 1-based number of the last requested page. Load-more raises it before asking, and the
     * callbacks lower it again when that page turns out missing or empty.
     */
    private int current = 1;
    private int size = 10;
    /**
     * False only between a load-more request and its answer. onFinishListPage reads it to decide
     * whether the raise of current must be undone.
     */
    private boolean pageReceived = true;
    /**
     * Rows behind the adapter and the tap handler. The first page's records list replaces it, and
     * later pages are appended to it.
     */
    private List<InformationVo> mList = new ArrayList<>();
    InformationListItemAdapter itemAdapter;
    private IInformationMePresenter informationMePresenter;

    Long userId;

    @Override
    public int getLayout() {
        return R.layout.information_me;
    }

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("我发布的需求");
        titleUtil.hideBottomLine();
    }

    @Override
    protected void initData() {
        initPresenter();
        initSwLayout();

        userId = UserSharedPreferenceUtil.getUserId(mContext);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads from page 1 each time the screen returns to the foreground.
        current = 1;
        // Clearing the no-more state lets load-more fire again after an earlier end of data was
        // reached.
        mSwipeLayout.setNoMoreData(false);
        // The page-1 answer replaces mList as a whole in listPage, so rows from earlier pages are
        // not kept.
        informationMePresenter.listPage(current, size, userId);
    }


    private void initSwLayout() {

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                // The list is emptied and pushed to the adapter at once, so the old rows vanish
                // while page 1 loads.
                mList.clear();
                if (itemAdapter != null) {
                    itemAdapter.upDataData(mList);
                }
                mSwipeLayout.setNoMoreData(false);
                informationMePresenter.listPage(current, size, userId);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: with page 2 shown, pulling up sets current to 3. If that answer is
                // empty, listPage puts current back to 2 and marks no more data.
                current++;
                pageReceived = false;
                informationMePresenter.listPage(current, size, userId);
            }
        });
    }

    private void initPresenter() {
        if (informationMePresenter == null) {
            informationMePresenter = new InformationMePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes mList directly, which relies on the adapter being kept in step
                // with mList through upDataData.
                InformationVo vo = mList.get(position);

                Bundle bundle = new Bundle();
                bundle.putLong("informationId", vo.getId());
                IntentUtils.startActivity(mContext, PublishDetailTeacherActivity.class, bundle);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    public void listPage(InformationPageVo vo) {
        // Any answer counts as received, so onFinishListPage will not step current back a second
        // time for the same request.
        pageReceived = true;
        if (null != mSwipeLayout) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }

        // A null page means nothing loaded. current steps back, but never below 1, so the same
        // page is asked for next time.
        if (vo == null) {
            if (current > 1) {
                current--;
            }
            return;
        }
        List<InformationVo> records = vo.getRecords();
        // Empty records on page 1 leave load-more enabled. On a later page they mark the end.
        // Example: current 4 with no records gives current 3 and disables load-more.
        if (records == null || records.size() == 0) {
            if (current == 1) {
                mSwipeLayout.setNoMoreData(false);
            } else {
                current--;
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }


        List<InformationVo> records1 = vo.getRecords();

        // Page 1 takes the records list itself as mList. Later pages add to the existing list.
        if (current == 1) {
            this.mList = records1;
        } else {
            mList.addAll(records1);
        }
        // The adapter is built on the first non-empty page and only refreshed after that.
        if (itemAdapter == null) {
            itemAdapter = new InformationListItemAdapter(mContext, mList);
            mListView.setAdapter(itemAdapter);
        } else {
            itemAdapter.upDataData(mList);
        }
    }

    @Override
    public void onFinishListPage() {
        // Steps back only for a load-more (current above 1) that got no listPage call first, for
        // example a failed request. listPage sets pageReceived itself, so one page is never rolled
        // back twice.
        if (!pageReceived && current > 1) {
            current--;
        }
        pageReceived = true;
        if (null != mSwipeLayout) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
