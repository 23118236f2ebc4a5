/*
 * Shows a paged, searchable list of users and returns the tapped one to the caller. Every request
 * goes through the presenter with the page number current, page size 10, the fixed value 2 and the
 * keyword. Results come back through listPageByUserRole, or through onFinishListPage. Refresh,
 * resume and search restart at page 1, while load-more increments current and sets loadMorePending
 * so the step can be undone. Tapping a row sets result code 500 with the SysUser in the "student"
 * extra and finishes.
 */
package cn.syveza.hoetom.game.activity;

import android.content.Intent;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.game.adapter.GameStudentListItemAdapter;
import cn.syveza.hoetom.game.presenter.IGameStudentListPresenter;
import cn.syveza.hoetom.game.presenter.impl.GameStudentListPresenterImpl;
import cn.syveza.hoetom.game.view.IGameStudentListView;
import cn.syveza.hoetom.game.vo.GameStudentPageVo;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GameStudentListActivity extends BaseActivity implements IGameStudentListView {

    private IGameStudentListPresenter studentListPresenter;
    private GameStudentListItemAdapter studentListItemAdapter;
    /**
     * Last requested page, 1-based. It is shared by every request path and read when a page
     * arrives to decide between replacing and appending.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * True between a load-more request and its answer, so onFinishListPage knows whether to undo
     * the increment.
     */
    private boolean loadMorePending = false;

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    SearchView searchView;

    /**
     * List shown by the adapter, and null until the first non-empty page. Page 1 stores the
     * presenter's record list itself, and later pages are appended to it.
     */
    private List<SysUser> students;
    /**
     * Null until a query is submitted or the field is cleared, and passed to the presenter
     * unchanged.
     */
    private String keyword;


    @Override
    public void initTitle() {
        BaseTitle title = BaseTitle.getTitleUtil(this,mView);
        title.TitleName("选择学生");
        title.hideBottomLine();
    }

    /**
     * The presenter is created before the listeners that call it are installed.
     */
    @Override
    protected void initData() {
        initPresenter();
        initSwLayout();
        initView();
    }

    protected void initView() {
        searchView.setQueryHint("搜索");
        searchView.setIconifiedByDefault(false);
        // Keeps the search field expanded, and the final clearFocus leaves it unfocused when the
        // screen opens.
        searchView.setIconified(false);
        searchView.onActionViewExpanded();
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchView.clearFocus();
    }


    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting the no-more-data flag lets load-more work again after the end of the
                // list was reached.
                current = 1;
                mSwipeLayout.setNoMoreData(false);
                searchView.clearFocus();
                studentListPresenter.listPageByUserRole(current,size,2,keyword);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after page 2 is shown this requests page 3; if onFinishListPage
                // then runs, current returns to 2.
                current++;
                loadMorePending = true;
                searchView.clearFocus();
                studentListPresenter.listPageByUserRole(current,size,2,keyword);
            }
        });
    }

    private void initPresenter() {
        if (studentListPresenter == null) {
            studentListPresenter = new GameStudentListPresenterImpl(mContext,this);
        }
    }

    @Override
    protected void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submitting restarts paging at 1 with the new keyword.
                keyword = query;
                current = 1;
                studentListPresenter.listPageByUserRole(current,size,2,keyword);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an empty or null text triggers a request, which reloads page 1 with that
                // empty keyword; typed text is sent only on submit.
                if(StrUtil.isEmpty(newText)){
                    keyword = newText;
                    current = 1;
                    studentListPresenter.listPageByUserRole(current,size,2,keyword);
                    searchView.clearFocus();
                }

                return true;
            }
        });

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes students directly, which relies on the adapter listing
                // students in the same order.
                SysUser student = students.get(position);
                Intent intent = new Intent();
                intent.putExtra("student",student);
                GameStudentListActivity.this.setResult(500,intent);
                GameStudentListActivity.this.finish();
            }
        });
    }


    @Override
    protected void onResume() {
        // No request is issued in initData or initEvent, so the first page is loaded here.
        super.onResume();
        // Reloads from page 1 on every resume, keeping the current keyword.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        studentListPresenter.listPageByUserRole(current,size,2,keyword);
    }

    /**
     * No ids are handled here; clicks only reach BaseActivity.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    public void listPageByUserRole(GameStudentPageVo pageVo) {
        // Cleared first, even when pageVo is null, so a later onFinishListPage does not step the
        // page back.
        loadMorePending = false;
        if(mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        // On a null page the spinners stop but the list and current are left as they were.
        if(pageVo == null){
            return ;
        }
        List<SysUser> list = pageVo.getRecords();
        // An empty page 1, such as a search with no matches, empties the shown list. An empty
        // later page marks that no more data exists, and current stays at that page number.
        if(list == null || list.size() == 0){
            if(current.intValue() == 1){
                mSwipeLayout.setNoMoreData(false);
                // students is null only before any non-empty page, and the adapter is created in
                // the same branch that first sets students, so it exists here.
                if(students != null){
                    students.clear();
                    studentListItemAdapter.upDataData(students);
                }
            }else{
                mSwipeLayout.setNoMoreData(true);
            }
        }else{
            // Page 1 replaces the list, as does any page that arrives while nothing is held yet;
            // other pages append.
            if(current.intValue() == 1 || students == null){
                students = list;
            }else{
                students.addAll(list);
            }

            // The adapter is created once and is only refreshed after that.
            if(studentListItemAdapter == null){
                studentListItemAdapter = new GameStudentListItemAdapter(mContext,students);
                mListView.setAdapter(studentListItemAdapter);
            }else{
                studentListItemAdapter.upDataData(students);
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // Steps back a load-more page that brought no list, stops the spinners and leaves the list
        // data unchanged.
        if(loadMorePending){
            loadMorePending = false;
            current--;
        }
        if(mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.game_student_list;
    }
}
