/*
 * Searchable, paged list of users, loaded through a presenter ten at a time and shown with a
 * teacher item adapter. The page number and keyword live in fields: resume, pull-to-refresh and
 * search reset to page 1, while load-more advances the page. Every request goes to
 * listPageByUserRole on the presenter, and the answer comes back in the view method of the same
 * name, which replaces the list on page 1 and appends on later pages. Tapping a row opens the
 * teacher detail screen after a login check.
 */
package cn.syveza.hoetom.course.fragment;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import cn.syveza.common.framework.BasePageFragment;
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

public class FamousTeacherFragment extends BasePageFragment implements IGameStudentListView {
    SearchView searchView;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    /**
     * current is the page being requested, starting at 1; size is the page length sent with every
     * request.
     */
    private Integer current = 1,size = 10;

    private IGameStudentListPresenter studentListPresenter;

    private TeacherItemAdapter teacherItemAdapter;
    /**
     * Points at the records of the last page-1 answer; later pages are appended to that same list.
     */
    private List<SysUser> teachers;
    /**
     * Search filter sent with every request; null until a query is submitted or the field is
     * emptied.
     */
    private String keyword;

    public FamousTeacherFragment() {
        // Required empty public constructor
    }

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.home_fragment_famousteacher, null);
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 with the active keyword each time the fragment resumes.
        current = 1;
        // Re-enables load-more, which an earlier empty page may have turned off.
        if(mSwipeLayout != null) mSwipeLayout.setNoMoreData(false);
        studentListPresenter.listPageByUserRole(current,size,1,keyword);
    }

    @Override
    public void initView() {
        // initPresenter runs before the listeners are attached, since each of them calls the
        // presenter.
        fillUI();
        initPresenter();
        initSwLayout();
        initEvent();
    }

    protected void fillUI() {
        searchView.setQueryHint("搜索");
        //设置该SearchView默认是否自动缩小为图标
        searchView.setIconifiedByDefault(false);
        searchView.setIconified(false);
        //展开搜索框
        searchView.onActionViewExpanded();
        searchView.setSubmitButtonEnabled(false);
        searchView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Called last so the field expanded above is left without focus.
        searchView.clearFocus();
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                // Clearing the old rows first keeps stale entries from showing while page 1 loads.
                if(teachers != null && teachers.size() > 0){
                    teachers.clear();
                    if(teacherItemAdapter != null) teacherItemAdapter.upDataData(teachers);
                }
                mSwipeLayout.setNoMoreData(false);
                searchView.clearFocus();
                studentListPresenter.listPageByUserRole(current,size,1,keyword);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; an empty answer then flags no more data
                // but leaves current at that page.
                current++;
                searchView.clearFocus();
                studentListPresenter.listPageByUserRole(current,size,1,keyword);
            }
        });
    }

    private void initPresenter() {
        if(studentListPresenter == null){
            studentListPresenter = new GameStudentListPresenterImpl(mContext,this);
        }
    }

    protected void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning true tells SearchView the submit is handled.
                keyword = query;
                current = 1;
                if(teachers != null && teachers.size() > 0){
                    teachers.clear();
                    if(teacherItemAdapter != null) teacherItemAdapter.upDataData(teachers);
                }
                studentListPresenter.listPageByUserRole(current,size,1,keyword);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Only an emptied field triggers a reload, resetting the keyword to the empty text
                // and the page to 1; non-empty typing waits for submit.
                if(StrUtil.isEmpty(newText)){
                    keyword = newText;
                    current = 1;
                    if(teachers != null && teachers.size() > 0){
                        teachers.clear();
                        if(teacherItemAdapter != null) teacherItemAdapter.upDataData(teachers);
                    }
                    studentListPresenter.listPageByUserRole(current,size,1,keyword);
                    searchView.clearFocus();
                }
                return true;
            }
        });
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // Returns without opening anything when the login check fails.
            if(!LoginUtil.isLoginAndToLogin(mContext)){
                return;
            }
            Bundle bundle = new Bundle();
            // position indexes teachers, the list the adapter was last given.
            bundle.putLong("teacherId",teachers.get(position).getUserId());
            IntentUtils.startActivity(mContext, TeacherDetailActivity.class,bundle);
        });
    }

    @Override
    public void listPageByUserRole(GameStudentPageVo studentPageVo) {
        // Both indicators are stopped first, so the spinner ends even for a null or empty answer.
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if(studentPageVo == null){
            return;
        }
        List<SysUser> orderRank = studentPageVo.getRecords();
        if(orderRank == null || orderRank.size() ==0){
            //无数据
            if(current == 1){
                mSwipeLayout.setNoMoreData(false);
                if(teachers != null){
                    teachers.clear();
                    if(teacherItemAdapter != null) teacherItemAdapter.upDataData(teachers);
                }
            }else{
                mSwipeLayout.setNoMoreData(true);
            }
            return;
        }
        if(current == 1){
            // Page 1 takes the returned list as the backing list and later pages add to it, so two
            // full pages give 20 rows.
            teachers = orderRank;
        }else{
            teachers.addAll(orderRank);
        }
        // The adapter is created on the first non-empty answer and reused after that.
        if(teacherItemAdapter == null){
            teacherItemAdapter = new TeacherItemAdapter(mContext, teachers);
            mListView.setAdapter(teacherItemAdapter);
        }else{
            teacherItemAdapter.upDataData(teachers);
        }
    }

    @Override
    public void onFinishListPage() {
        // Stops both indicators without touching the list.
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
