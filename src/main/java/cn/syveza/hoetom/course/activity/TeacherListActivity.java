/*
 * Shows a searchable, paged list of users fetched through listPageByUserRole, always with the
 * fixed role argument 1, and opens a detail screen for a tapped user after a login check. Refresh,
 * resume, search submit and a cleared search all reload page 1 with the current keyword, and
 * pull-up appends the next page. The presenter replies through listPageByUserRole, which replaces
 * or extends teachers according to the shared counter current and keeps TeacherItemAdapter on that
 * list; onFinishListPage only stops the indicators.
 */
package cn.syveza.hoetom.course.activity;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.game.presenter.IGameStudentListPresenter;
import cn.syveza.hoetom.game.presenter.impl.GameStudentListPresenterImpl;
import cn.syveza.hoetom.game.view.IGameStudentListView;
import cn.syveza.hoetom.game.vo.GameStudentPageVo;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;
import cn.syveza.hoetom.teacher.adapter.TeacherItemAdapter;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class TeacherListActivity extends BaseActivity implements IGameStudentListView {

    SearchView searchView;

    SmartRefreshLayout mSwipeLayout;

    ListView mListView;

    private IGameStudentListPresenter studentListPresenter;

    private Integer current = 1;

    private Integer size = 10;

    /**
     * Search term sent with every request; it stays null until a search is submitted or cleared.
     */
    private String keyword;

    private TeacherItemAdapter teacherItemAdapter;

    /**
     * Rows on screen, indexed by the tapped position; set only together with creating or updating
     * teacherItemAdapter.
     */
    private List<SysUser> teachers;

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("名师");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        fillUI();
        initPresenter();
        initSwLayout();
    }

    /**
     * Keeps the search field expanded, with a keyboard search action and no submit button, then
     * clears the focus the expansion requested.
     */
    protected void fillUI() {
        searchView.setQueryHint("搜索");
        searchView.setIconifiedByDefault(false);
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
                // Clears the shown rows and the search focus before requesting page 1, so old
                // results vanish at once.
                current = 1;
                if (teachers != null && teachers.size()>0) {
                    teachers.clear();
                    teacherItemAdapter.upDataData(teachers);
                }
                mSwipeLayout.setNoMoreData(false);
                searchView.clearFocus();
                studentListPresenter.listPageByUserRole(current, size, 1, keyword);
            }
        });

        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page, for example from 2 to 3, and drops search focus before
                // the request.
                current++;
                searchView.clearFocus();
                studentListPresenter.listPageByUserRole(current, size, 1, keyword);
            }
        });
    }

    private void initPresenter() {
        if(studentListPresenter==null){
            studentListPresenter = new GameStudentListPresenterImpl(mContext, this);
        }
    }
    /**
     * Assumes initData has created the presenter before the first resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads from the first page with the current keyword.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        studentListPresenter.listPageByUserRole(current, size, 1, keyword);
    }

    @Override
    protected void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting stores the term, restarts at page 1 and clears the shown rows before
                // the request.
                keyword = s;
                current = 1;
                if (teachers != null && teachers.size()>0) {
                    teachers.clear();
                    teacherItemAdapter.upDataData(teachers);
                }
                studentListPresenter.listPageByUserRole(current, size, 1, keyword);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // StrUtil.isEmpty is true for null or "", so only erasing the text reloads page 1
                // without a term; typed letters wait for submit.
                if (StrUtil.isEmpty(s)) {
                    keyword = s;
                     current = 1;
                    if (teachers != null && teachers.size()>0) {
                        teachers.clear();
                        teacherItemAdapter.upDataData(teachers);
                    }
                    studentListPresenter.listPageByUserRole(current, size, 1, keyword);
                    searchView.clearFocus();
                }
                return true;
            }
        });

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // When the login check fails, the tap stops here and no detail screen opens.
            if(!LoginUtil.isLoginAndToLogin(mContext)){
                return;
            }
            Bundle bundle = new Bundle();
            // The detail screen receives the tapped user's userId under "teacherId".
            bundle.putLong("teacherId", teachers.get(position).getUserId());
            IntentUtils.startActivity(mContext, TeacherDetailActivity.class,bundle);
        });

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
        }
    }

    @Override
    public int getLayout() {
        return R.layout.home_fragment_famousteacher;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void listPageByUserRole(GameStudentPageVo pageVo) {
        // Indicators stop first, so they end even when the page is null.
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if(pageVo!=null){
            List<SysUser> records = pageVo.getRecords();
            // An empty page 1 empties the list, updating the adapter only if one exists; an empty
            // later page sets no-more-data.
            if(records==null || records.size()==0){
                if(current==1){
                    mSwipeLayout.setNoMoreData(false);
                    if (teachers != null) {
                        teachers.clear();
                        if (teacherItemAdapter != null) {
                            teacherItemAdapter.upDataData(teachers);
                        }
                    }
                }else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }else {
                // Example: page 1 with 10 users replaces the list and page 2 with 3 appends to
                // make 13; the adapter is created on the first non-empty page.
                if (current == 1) {
                    teachers = records;
                }else {
                    teachers.addAll(records);
                }

                if (teacherItemAdapter == null) {
                    teacherItemAdapter = new TeacherItemAdapter(mContext, teachers);
                    mListView.setAdapter(teacherItemAdapter);
                }else {
                    teacherItemAdapter.upDataData(teachers);
                }
            }
        }
    }


    @Override
    public void onFinishListPage() {
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
