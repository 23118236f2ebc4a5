/*
 * Shows the signed-in user's folder list as a paged list with pull-to-refresh, load-more, search
 * and a panel for creating a folder. Tapping a row returns that folder's id and name to the
 * caller. Refresh, load-more, resume, search and a successful save all call
 * parentListPresenter.listPage with the shared current, size, userId and keyword. The reply comes
 * back through listPage(pageVo), or through onFinishListPage when no page arrives. Those two
 * callbacks keep mps, current and loadingMore in step. Creating a folder goes through
 * parentSavePresenter.save, and saveSuccess reloads the first page.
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

import java.util.List;

public class ManualParentActivity extends BaseActivity1 implements IManualParentListView, IManualParentSaveView {
    /**
     * The view fields are package-visible so that ManualParentActivity_ViewBinding, in the same
     * package, can assign them; titleUtil is set in initTitle instead.
     */
    BaseTitle titleUtil;
    SearchView searchView;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    EditText etName;
    RelativeLayout rlCreate;

    private IManualParentListPresenter parentListPresenter;
    private IManualParentSavePresenter parentSavePresenter;
    private ManualParentItemAdapter parentItemAdapter;

    /**
     * Backs both the adapter and the row-click lookup. The first page replaces it and later pages
     * are appended to it.
     */
    private List<ManualParent> mps;
    /**
     * One-based page number sent with each request; refresh, resume, search submit and saveSuccess
     * put it back to 1.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * True only between a load-more request and its reply, so onFinishListPage knows whether to
     * step current back.
     */
    private boolean loadingMore;
    private Long userId;
    /**
     * Null until a search is submitted or the search text is emptied; every page request sends it.
     */
    private String keyword;


    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("\u6211\u7684\u68cb\u8c31");// 设置标题
        titleUtil.leftImageBtn(R.drawable.fanhuihei);// 设置左边按钮
        titleUtil.showRightTextView();
        // This button only reveals the create panel; the folder is saved later from btn_close_ok.
        titleUtil.rightTextView("\u521b\u5efa\u6587\u4ef6\u5939", v -> rlCreate.setVisibility(View.VISIBLE));
    }

    @Override
    public int getLayout() {
        return R.layout.manual_parent_list;
    }

    @Override
    protected void initData() {
        // Read once here and reused for every list request.
        userId = UserSharedPreferenceUtil.getUserId(mContext);

        // Presenters are created before the listeners, because the refresh listeners and onResume
        // call parentListPresenter.
        initPresenter();
        initSearchView();
        initSwLayout();
    }

    private void initSearchView(){
        searchView.setQueryHint("\u641c\u7d22");
        // Keeps the search field expanded and editable instead of collapsed to an icon.
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        //清除默认焦点
        searchView.clearFocus();
    }

    private void initPresenter(){
        // The null checks keep the same presenters if this is called again.
        if(parentListPresenter==null){
            parentListPresenter = new ManualParentListPresenterImpl(mContext,this);
        }
        if(parentSavePresenter==null){
            parentSavePresenter = new ManualParentSavePresenterImpl(mContext,this);
        }
    }

    private void initSwLayout(){
        // Pull-to-refresh starts again from page 1 with an empty mps.
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            if (mps != null && mps.size() > 0) {
                mps.clear();
            }
            // Undoes an earlier "no more data" state so load-more works again after the refresh.
            mSwipeLayout.setNoMoreData(false);
            parentListPresenter.listPage(current, size, userId, keyword);
        });
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            // current advances before the request. An empty page leaves it advanced and marks no
            // more data; a failed page is put back.
            loadingMore = true;
            current++;
            parentListPresenter.listPage(current, size, userId, keyword);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, including the first show after initData, using the
        // first page and current keyword.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        parentListPresenter.listPage(current, size, userId, keyword);
    }

    @Override
    public void saveSuccess() {
        // Hides the panel and empties the name, so the next create starts blank. Then the list is
        // reloaded from the first page.
        dealCloseCancel();
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        parentListPresenter.listPage(current, size, userId, keyword);
    }

    @Override
    public void saveFail(Integer code) {

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the two panel buttons are handled here; every click also goes to super.onClick
        // first.
        switch (v.getId()) {

            case R.id.btn_close_ok:
                dealCloseOk();
                break;
            case R.id.btn_close_cancel:
                dealCloseCancel();
                break;
        }
    }

    /**
     * The panel stays open after a save request; only saveSuccess or the cancel button closes it.
     */
    private void dealCloseOk(){
        String name = etName.getText().toString();
        // StrUtil.isEmpty is true only for null or "", so a name of spaces still reaches save.
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("\u8bf7\u8f93\u5165\u6587\u4ef6\u5939\u7684\u540d\u79f0");
            return;
        }
        parentSavePresenter.save(name);
    }

    private void dealCloseCancel(){
        rlCreate.setVisibility(View.GONE);
        etName.setText("");
    }

    @Override
    protected void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                keyword = query;
                current = 1;
                if (mps != null && mps.size() > 0) {
                    mps.clear();
                }
                parentListPresenter.listPage(current, size, userId, keyword);
                searchView.clearFocus();
                // Returning true tells SearchView the query was handled, so it skips its default
                // submit action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing only reloads once the field is emptied, which restores the unfiltered
                // list; any other text waits for submit.
                if(StrUtil.isEmpty(newText)){
                    keyword = newText;
                    current = 1;
                    if (mps != null && mps.size() > 0) {
                        mps.clear();
                    }
                    parentListPresenter.listPage(current, size, userId, keyword);
                    searchView.clearFocus();
                }
                return true;
            }
        });

        // position indexes mps directly, so mps must be the list the adapter is showing.
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            ManualParent mp = mps.get(position);
            Intent intent= new Intent();
            intent.putExtra("parentId",mp.getId());
            intent.putExtra("parentName",mp.getName());
            // Result code 500 with the extras parentId and parentName goes back to the caller,
            // then the screen closes.
            setResult(500,intent);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both indicators are stopped first. A null pageVo then returns early and leaves loadingMore
     * as it was. Example: mps holds 20 rows after page 2. Load-more sets current to 3, and a reply
     * of 4 records makes 24 rows. An empty reply for page 3 sets no-more-data instead.
     */
    @Override
    public void listPage(ManualParentPageVo pageVo) {
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if(pageVo==null){
           return;
        }
        loadingMore = false;
        List<ManualParent> list = pageVo.getRecords();
        if(list==null||list.size()==0){
            // An empty first page hands the adapter mps as it stands; refresh and search have
            // already cleared it.
            if(current==1){
                mSwipeLayout.setNoMoreData(false);
                if (parentItemAdapter != null) {
                    parentItemAdapter.upDataData(mps);
                }
            }else{
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }
        // A null mps on a later page is handled like a first page, so addAll never runs on null.
        if (current==1 || mps == null) {
            mps = list;
        } else {
            mps.addAll(list);
        }

        // The adapter is created on the first non-empty page; after that it only receives the
        // updated list.
        if (parentItemAdapter == null) {
            parentItemAdapter = new ManualParentItemAdapter(mContext, mps);
            mListView.setAdapter(parentItemAdapter);
        } else {
            parentItemAdapter.upDataData(mps);
        }

    }

    @Override
    public void onFinishListPage() {
        // Stops the refresh and load-more indicators and puts back a load-more page that never
        // arrived. The list is left unchanged.
        if (loadingMore) {
            // Example: a load-more for page 3 that fails brings current back to 2, so the next
            // load-more asks for page 3 again.
            loadingMore = false;
            current--;
        }
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
