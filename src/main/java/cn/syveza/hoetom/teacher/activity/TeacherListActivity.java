/*
 * Lists teachers in a ListView with keyword search, pull-to-refresh and paged load-more through
 * the presenter, and opens a teacher's detail screen on tap. keyword is shared state: search
 * submit, clearing the search box, refresh, load-more and resume all request pages with it, so a
 * reload keeps the current filter. Each reload sets current back to 1; load-more raises it and
 * sets loadingMore, and onFinish rolls it back when no page arrives. successListPage replaces
 * mList on page 1 and appends on later pages, creating the adapter once.
 */
package cn.syveza.hoetom.teacher.activity;

import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.teacher.adapter.TeacherListItemAdapter;
import cn.syveza.hoetom.teacher.model.Teacher;
import cn.syveza.hoetom.teacher.presenter.ITeacherListPresenter;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherListPresenterImpl;
import cn.syveza.hoetom.teacher.view.ITeacherListView;
import cn.syveza.hoetom.teacher.vo.TeacherPageParam;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class TeacherListActivity extends BaseActivity implements ITeacherListView {
    private ITeacherListPresenter teacherListPresenter;
    /**
     * 1-based page of the latest request; page 1 results replace mList and later ones are
     * appended.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Whether a load-more request is waiting for its page.
     */
    private boolean loadingMore = false;

    private List<Teacher> mList;

    @BindView(R.id.sl_teacher_list_page)
    SmartRefreshLayout mSwipeLayout;

    @BindView(R.id.lv_teacher_list)
    ListView mListView;

    @BindView(R.id.search_view)
    SearchView searchView;

    /**
     * Filter passed on every listPage call; null until the user submits or clears a search, and
     * kept across refresh and resume.
     */
    private String keyword;

    TeacherListItemAdapter mAdapter;

    @Override
    public void initTitle() {
        BaseTitle baseTitle = BaseTitle.getTitleUtil(this, mView);
        baseTitle.TitleName("名师列表");
        baseTitle.hideBottomLine();
    }

    @Override
    protected void initData() {
        initSwLayout();
        intPresenter();
    }

    /**
     * initData calls this after wiring the refresh listeners; every listPage caller in this class
     * relies on the presenter existing.
     */
    private void intPresenter() {
        if (teacherListPresenter == null) {
            teacherListPresenter = new TeacherListPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // A submit starts a new search at page 1 and empties the shown list first, so old
                // results do not stay visible while the filtered page loads.
                keyword = query;
                current = 1;
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                    if (mAdapter != null) {
                        mAdapter.upDataData(mList);
                    }
                }
                teacherListPresenter.listPage(current, size, keyword);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the search box reloads the unfiltered list
                if (StrUtil.isEmpty(newText)) {
                    // Other typing changes nothing until submit; only an empty box sends a
                    // request, and keyword is set to that empty text.
                    keyword = newText;
                    current = 1;
                    if (mList != null && mList.size() > 0) {
                        mList.clear();
                        if (mAdapter != null) {
                            mAdapter.upDataData(mList);
                        }
                    }
                    teacherListPresenter.listPage(current, size, keyword);
                    searchView.clearFocus();
                }
                return true;
            }
        });

        mListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle bundle = new Bundle();
            // position indexes mList directly, so mList must hold the rows the adapter shows; the
            // id goes to TeacherDetailActivity under the key teacherId.
            bundle.putLong("teacherId", mList.get(position).getId());
            IntentUtils.startActivity(mContext, TeacherDetailActivity.class, bundle);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page with the current keyword each time the screen resumes.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        teacherListPresenter.listPage(current, size, keyword);
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            current = 1;
            mSwipeLayout.setNoMoreData(false);
            teacherListPresenter.listPage(current, size, keyword);
        });
        mSwipeLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is advanced before the request; if no page arrives, onFinish uses
            // loadingMore to step current back so the same page is asked for next time.
            current += 1;
            loadingMore = true;
            teacherListPresenter.listPage(current, size, keyword);
        });
    }

    @Override
    public void successListPage(TeacherPageParam page) {
        // Clearing the flag before onFinish keeps a delivered page from being rolled back; with a
        // null page the flag stays set and onFinish decrements current.
        if (page != null) {
            loadingMore = false;
        }
        onFinish();
        if (page != null) {
            List<Teacher> records = page.getRecords();
            if (records != null && records.size() != 0) {
                List<Teacher> records1 = page.getRecords();
                // Page 1 comes from a refresh, resume or new search, so its records replace mList;
                // later pages are appended, e.g. pages 1 and 2 with size 10 give 20 teachers.
                if (current == 1) {
                    mList = records1;
                } else {
                    mList.addAll(records1);
                }
                if (mAdapter == null) {
                    mAdapter = new TeacherListItemAdapter(mContext, mList);
                    mListView.setAdapter(mAdapter);
                } else {
                    mAdapter.upDataData(mList);
                }
            } else {
                // An empty first page empties the list and keeps load-more on; an empty later
                // page marks the end of data.
                if (current == 1) {
                    mSwipeLayout.setNoMoreData(false);
                    // mList stays null until a non-empty page arrives, so before that there is
                    // nothing to clear.
                    if (mList != null) {
                        mList.clear();
                        if (mAdapter != null) {
                            mAdapter.upDataData(mList);
                        }
                    }
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // A load-more still pending here is treated as failed and its page number is undone, for
        // example 3 back to 2.
        if (loadingMore) {
            loadingMore = false;
            current--;
        }
        // mSwipeLayout is null after unbind, so a late callback skips both finish calls.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.teacher_list_activity;
    }
}
