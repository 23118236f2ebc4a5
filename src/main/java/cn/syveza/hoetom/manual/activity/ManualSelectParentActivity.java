/*
 * Shows a paged, searchable list of ManualParent folders for one user and passes the user's final
 * pick back to the screen that opened it. Every reload path (onResume, pull-to-refresh, a
 * submitted query, a query cleared to empty) sets current to 1 and calls the list presenter's
 * listPage, while load-more raises current first. The presenter answers through listPage(page),
 * which replaces or extends mps and feeds the adapter, and through onFinishListPage, which steps
 * current back when a load-more is still pending and stops the spinners. Tapping a folder opens
 * ManualSelectActivity for a result, and codes 501 and 502 are relayed as this screen's own
 * result. The create panel saves a typed folder name through the save presenter and then reloads.
 */
package cn.syveza.hoetom.manual.activity;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.syveza.common.framework.BaseActivity1;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.manual.adapter.ManualParentItemAdapter;
import cn.syveza.hoetom.manual.model.ManualParent;
import cn.syveza.hoetom.manual.presenter.IManualParentListPresenter;
import cn.syveza.hoetom.manual.presenter.IManualParentSavePresenter;
import cn.syveza.hoetom.manual.presenter.impl.ManualParentListPresenterImpl;
import cn.syveza.hoetom.manual.presenter.impl.ManualParentSavePresenterImpl;
import cn.syveza.hoetom.manual.view.IManualParentListView;
import cn.syveza.hoetom.manual.view.IManualParentSaveView;
import cn.syveza.hoetom.manual.vo.ManualParentPageVo;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 选择本地棋谱
 */
public class ManualSelectParentActivity extends BaseActivity1 implements IManualParentListView, IManualParentSaveView {
    /**
     * Request code for ManualSelectActivity; onActivityResult acts only on results that carry this
     * code and have data.
     */
    private static final int REQUESTCODE = 16667;

    //标题
    BaseTitle titleUtil;

    //查询框
    SearchView searchView;

    //查询关键字
    private String keyword;

    //下拉
    SmartRefreshLayout mSwipeLayout;

    //显示列表
    ListView mListView;
    //数据加载适配器
    private ManualParentItemAdapter parentItemAdapter;
    //存储数据
    private List<ManualParent> mps;

    //文件夹新建
    RelativeLayout rlCreate;
    /**
     * Folder name typed into the create panel; dealCloseOk reads it and dealCloseCancel clears it.
     */
    EditText etName;

    //当前页
    private Integer current = 1;
    //每页条数
    private Integer size = 10;
    /**
     * Set when a load-more request goes out and cleared once a non-null page arrives; if it is
     * still set in onFinishListPage, current is stepped back by one.
     */
    private boolean loadingMore;

    //查询条件值 userId
    private Long userId;

    //控制类
    private IManualParentListPresenter parentListPresenter;
    private IManualParentSavePresenter parentSavePresenter;

    //本地棋谱计数器
    private int localKifuCount = 0;

    /**
     * Builds the title bar from mView, then sets its text and left image button.
     */
    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("棋谱");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    /**
     * Order matters: userId and both presenters must exist before the listeners are set, because
     * the refresh and load-more listeners call listPage with userId.
     */
    @Override
    protected void initData() {
        initBundle();
        initPresenter();
        initSearchView();
        initSwLayout();
    }

    private void initBundle() {
        // A missing extra yields -1, which falls back to the id kept in user shared preferences;
        // for example, opening the screen without a userId extra lists the stored user's folders.
        userId = getIntent().getLongExtra("userId", -1);
        if (-1 == userId) {
            userId = UserSharedPreferenceUtil.getUserId(mContext);
        }
    }

    /**
     * 搜索框初始
     */
    private void initSearchView() {
        searchView.setQueryHint("搜索");
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        // Expands the field so it shows at once; clearFocus at the end drops the focus that these
        // calls may have given it.
        searchView.onActionViewExpanded();
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.clearFocus();
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        // Each presenter is created only once and receives this activity as its view callback, so
        // repeated calls reuse the same instances.
        if (null == parentListPresenter) {
            parentListPresenter = new ManualParentListPresenterImpl(mContext, this);
        }
        if (null == parentSavePresenter) {
            parentSavePresenter = new ManualParentSavePresenterImpl(mContext, this);
        }
    }

    /**
     * 初始化下拉
     */
    private void initSwLayout() {
        // Pull-to-refresh empties the shown list at once, so stale rows don't stay while page 1
        // loads with the current keyword.
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                if (null != mps && mps.size() > 0) {
                    mps.clear();
                    if (null != parentItemAdapter) {
                        parentItemAdapter.upDataData(mps);
                    }
                }
                // Clears an earlier no-more-data state, so paging can start again after the end
                // was reached.
                mSwipeLayout.setNoMoreData(false);
                parentListPresenter.listPage(current, size, userId, keyword);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request. It is put back if that page
                // fails, and kept if it comes back empty.
                loadingMore = true;
                ++current;
                parentListPresenter.listPage(current, size, userId, keyword);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 with the current keyword, including when the screen first
        // appears.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        parentListPresenter.listPage(current, size, userId, keyword);
    }

    /**
     * Every click goes to the base class first; only the create panel's confirm and cancel buttons
     * are handled here.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_close_ok:
                dealCloseOk();
                break;
            case R.id.btn_close_cancel:
                dealCloseCancel();
                break;
            default:
                break;
        }
    }

    private void dealCloseOk() {
        String name = etName.getText().toString();
        // A null or zero-length name stops here with a toast and sends no request; StrUtil.isEmpty
        // does not trim, so a name of spaces is still saved.
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入文件夹的名称");
            return;
        }
        parentSavePresenter.save(name);
    }

    /**
     * Hides the create panel and empties its text; saveSuccess also calls this.
     */
    private void dealCloseCancel() {
        rlCreate.setVisibility(View.GONE);
        etName.setText("");
    }

    @Override
    protected void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submitted query becomes the keyword, and the list reloads from page 1 in place
                // of the old rows.
                keyword = query;
                current = 1;
                if (null != mps && mps.size() > 0) {
                    mps.clear();
                    if (null != parentItemAdapter) {
                        parentItemAdapter.upDataData(mps);
                    }
                }
                parentListPresenter.listPage(current, size, userId, keyword);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only text cleared to empty reloads, which drops the keyword filter; other typed
                // text waits until it is submitted.
                if (StrUtil.isEmpty(newText)) {
                    keyword = newText;
                    current = 1;
                    if (null != mps && mps.size() > 0) {
                        mps.clear();
                        if (null != parentItemAdapter) {
                            parentItemAdapter.upDataData(mps);
                        }
                    }
                    parentListPresenter.listPage(current, size, userId, keyword);
                    searchView.clearFocus();
                }
                return true;
            }
        });
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes mps directly, which holds because the adapter is always given this
            // same list.
            ManualParent manualParent = mps.get(position);
            Intent intent = new Intent();
            intent.setClass(mContext, ManualSelectActivity.class);
            intent.putExtra("parent", manualParent);
            // The folder travels as the "parent" extra, which the Intent API accepts only because
            // ManualParent is Serializable or Parcelable.
            startActivityForResult(intent, REQUESTCODE);
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUESTCODE && null != intent) {
            // 501 relays a manualId (-1 when absent) and 502 relays an absolutePath; both end this
            // screen with the same code, so the pick passes straight to its caller. Any other code
            // keeps this screen open.
            if (501 == resultCode) {
                Intent intent0 = new Intent();
                intent0.putExtra("manualId", intent.getLongExtra("manualId", -1));
                setResult(501, intent0);
                finish();
            } else if (502 == resultCode) {
                Intent intent1 = new Intent();
                intent1.putExtra("absolutePath", intent.getStringExtra("absolutePath"));
                setResult(502, intent1);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.manual_parent_list;
    }

    /**
     * Presenter callback carrying one page. The spinners are stopped first, so they end even when
     * the page is null or empty.
     */
    @Override
    public void listPage(ManualParentPageVo page) {
        if (null != mSwipeLayout) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (null == page) {
            return;
        }
        // A non-null page means the request succeeded, so onFinishListPage must not roll back this
        // load-more.
        loadingMore = false;
        List<ManualParent> records = page.getRecords();
        if (null == records || records.size() == 0) {
            // An empty first page keeps loading enabled, while an empty later page marks the end.
            // mps is not touched here, so an empty result shows whatever the reload path left,
            // which is an emptied list after refresh or search.
            if (current == 1) {
                mSwipeLayout.setNoMoreData(false);
            } else {
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }

        // Page 1 takes the returned records list itself, and later pages append to it; with size
        // 10, pages 1 and 2 give 20 rows, and a page 3 holding 4 records makes 24.
        if (current == 1 || null == mps) {
            mps = records;
        } else {
            mps.addAll(records);
        }
        // The adapter is created with the first non-empty page and is only refreshed after that.
        if (null == parentItemAdapter) {
            parentItemAdapter = new ManualParentItemAdapter(mContext, mps);
            mListView.setAdapter(parentItemAdapter);
        } else {
            parentItemAdapter.upDataData(mps);
        }
    }

    /**
     * Presenter callback when a request ends. If loadingMore is still set, no page came for the
     * load-more, so current 3 goes back to 2 and the next load-more asks for page 3 again.
     */
    @Override
    public void onFinishListPage() {
        if (loadingMore) {
            loadingMore = false;
            --current;
        }
        if (null != mSwipeLayout) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    /**
     * Closes the create panel, then repeats the request with the current page number, keyword and
     * userId.
     */
    @Override
    public void saveSuccess() {
        dealCloseCancel();
        parentListPresenter.listPage(current, size, userId, keyword);
    }

    @Override
    public void saveFail(Integer errorCode) {

    }
}
