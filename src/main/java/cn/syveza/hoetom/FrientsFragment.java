/*
 * Shows a contacts page with two switchable, paged lists: friends, which open a teacher detail
 * page, and chat groups, which open a group chat. The two tabs set queryTye, and refreshData
 * routes to a reload of the chosen list, which resets the page counter and asks the matching
 * presenter for page zero. The presenters reply through listPage or listPageGroup, which replace
 * or extend the backing list, feed the adapter and set the refresh layout's no-more-data flag.
 * Pull-to-refresh and load-more drive the same calls. A logged-out user sees a login prompt
 * instead, and onResume reloads only when logged in.
 */
package cn.syveza.hoetom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.dialog.CommonDialog;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.friend.adapter.GroupItemAdapter;
import cn.syveza.hoetom.friend.adapter.TeacherItemAdapter;
import cn.syveza.hoetom.friend.model.HxGroup;
import cn.syveza.hoetom.friend.presenter.IFriendGroupPresenter;
import cn.syveza.hoetom.friend.presenter.IFriendTeacherPresenter;
import cn.syveza.hoetom.friend.presenter.impl.FriendGroupPresenterImpl;
import cn.syveza.hoetom.friend.presenter.impl.FriendTeacherPresenterImpl;
import cn.syveza.hoetom.friend.view.IFriendGroupView;
import cn.syveza.hoetom.friend.view.IFriendTeacherView;
import cn.syveza.hoetom.friend.vo.HxFriendPageVo;
import cn.syveza.hoetom.friend.vo.HxFriendVo;
import cn.syveza.hoetom.friend.vo.HxGroupPageVo;
import cn.syveza.hoetom.message.activity.GroupChatMessageActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: FrientsFragment
 * @Description: 通讯录主页
 */
public class FrientsFragment extends BasePageFragment implements IFriendTeacherView, IFriendGroupView {

    View viewSelect1;
    View viewSelect2;
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    SmartRefreshLayout mSwipeLayout1;
    ListView mListView1;
    LinearLayout llMessageNoLogin;

    BaseTitle titleUtil;

    /**
     * Reread from preferences by fillUI on every initView and onResume; null means logged out.
     */
    private Long userId;
    /**
     * Backs the friend list and is indexed by click position; after the first page arrives it is
     * the very list held by the presenter's page object, not this initial one.
     */
    private List<HxFriendVo> mList = new ArrayList<>();
    /**
     * Zero-based page index shared by both lists; each reload resets it to 0 and each load-more
     * increments it before the request.
     */
    private int current = 0;
    /**
     * Requested page size, and also the threshold: a list holding fewer items than this is treated
     * as complete.
     */
    private int size = 10;
    private IFriendTeacherPresenter teacherPresenter;
    TeacherItemAdapter teacherItemAdapter;
    private CommonDialog commonDialog;
    /**
     * 0 selects the friend list and any other value selects the group list; refreshData reads it.
     */
    private int queryTye = 0;
    private IFriendGroupPresenter groupPresenter;
    /**
     * Backs the group list, with the same replace-or-append rules as mList.
     */
    private List<HxGroup> mls = new ArrayList<>();
    GroupItemAdapter groupItemAdapter;

    @Override
    public View getLayout(LayoutInflater inflater,
                          ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.main_fragment_frients, null);
    }

    @Override
    public void initView() {
        // The title must exist before fillUI, which hides its right-hand parts when logged out,
        // and the presenters must exist before any refresh or load-more can request a page.
        initTitle();
        fillUI();
        initPresenter();
        initSwLayout();
        initSwLayout1();
        initEvent();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // These three ids are the views that the generated binding wires to this method.
        switch (v.getId()) {
            case R.id.btn_login:
                IntentUtils.startActivity(mContext, LoginActivity.class);
                break;
            case R.id.ll_no_student:
                dealTeacher(0);
                break;
            case R.id.ll_student:
                dealGroup(1);
                break;
        }
    }

    /**
     * Switches to the friend tab: shows the first indicator, hides the second and reloads.
     * dealGroup is identical, so the tab shown depends only on the type argument (0 friends, 1
     * groups), not on which method is called.
     */
    private void dealTeacher(int type) {
        queryTye = type;
        viewSelect1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        refreshData();
    }

    private void dealGroup(int type) {
        queryTye = type;
        viewSelect1.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        viewSelect2.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        refreshData();
    }

    public void refreshData() {
        // Posts to the UI thread because the reloads change view visibility and adapters;
        // getActivity() needs the fragment to be attached.
        getActivity().runOnUiThread(() -> {
            if (queryTye == 0) {
                refreshDataTeacher();
            } else {
                refreshDataGroup();
            }
        });
    }


    /**
     * Starts the friend list from page 0. It clears the items and pushes the empty list to the
     * adapter so stale rows vanish at once, shows the friend layout over the group layout, then
     * requests the first page for the stored user id.
     */
    public void refreshDataTeacher() {
        // 重置分页
        current = 0;
        if (mList != null && mList.size() > 0) {
            mList.clear();
        }
        if (teacherItemAdapter != null) {
            teacherItemAdapter.upDataData(mList);
        }
        mSwipeLayout.setVisibility(View.VISIBLE);
        mSwipeLayout1.setVisibility(View.GONE);
        teacherPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
    }

    /**
     * Group counterpart of refreshDataTeacher, with the two layouts' visibility swapped.
     */
    public void refreshDataGroup() {
        // 重置分页
        current = 0;
        if (mls != null && mls.size() > 0) {
            mls.clear();
        }
        if (groupItemAdapter != null) {
            groupItemAdapter.upDataData(mls);
        }
        mSwipeLayout.setVisibility(View.GONE);
        mSwipeLayout1.setVisibility(View.VISIBLE);
        groupPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
    }

    private void initEvent() {
        dealTeacherEvent();
        dealGroupEvent();

    }

    private void dealGroupEvent() {
        // 群组列表事件
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The click position indexes mls directly, which matches the rows because the
                // adapter is only ever given mls.
                HxGroup maintenanceTypeVo = mls.get(position);
                Bundle extras = new Bundle();
                extras.putString("groupId", maintenanceTypeVo.getGroupId());
                extras.putString("name", maintenanceTypeVo.getName());
                IntentUtils.startActivity(mContext, GroupChatMessageActivity.class, extras);
            }
        });
    }

    private void dealTeacherEvent() {
        // 老师列表事件
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the friend id is passed on, under the key teacherId.
                HxFriendVo hFriendVo = mList.get(position);
                Bundle extras = new Bundle();
                extras.putLong("teacherId", hFriendVo.getFriendId());
                IntentUtils.startActivity(mContext, TeacherDetailActivity.class, extras);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks login each time the page reappears, so logging in elsewhere swaps the prompt
        // for the list on return.
        fillUI();
        if (LoginUtil.isLogin(mContext)) {
            refreshData();
        }
    }

    private void fillUI() {
        userId = UserSharedPreferenceUtil.getUserId(mContext);
        if (userId == null) {
            llMessageNoLogin.setVisibility(View.VISIBLE);
            mSwipeLayout.setVisibility(View.GONE);
            titleUtil.hideRightText();
            titleUtil.hideRight();
        } else {
            llMessageNoLogin.setVisibility(View.GONE);
            mSwipeLayout.setVisibility(View.VISIBLE);
        }
    }

    private void initPresenter() {
        if (teacherPresenter == null) {
            teacherPresenter = new FriendTeacherPresenterImpl(mContext, this);
        }
        if (groupPresenter == null) {
            groupPresenter = new FriendGroupPresenterImpl(mContext, this);
        }
    }

    private void initTitle() {
        // 通用标题
        titleUtil = BaseTitle.getTitleUtil(getActivity(), mView);
        titleUtil.hideLeft();
        titleUtil.TitleName("通讯录");
        titleUtil.hideBottomLine();
    }

    @Override
    public void fetchData() {

    }

    private void initSwLayout() {
        // 下拉刷新监听
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 重置分页
                current = 0;
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                // Clears the no-more-data flag left by a short or empty page, so load-more works
                // again after the reload.
                mSwipeLayout.setNoMoreData(false);
                // refreshData reloads whichever list queryTye selects and resets current again.
                refreshData();
            }
        });
        // 上啦加载更多监听
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances the shared page index before the request; for example, after pages 0
                // and 1 the next load-more asks for page 2.
                current++;
                teacherPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });
    }

    private void initSwLayout1() {
        // 下拉刷新监听
        mSwipeLayout1.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 重置分页
                current = 0;
                if (mls != null && mls.size() > 0) {
                    mls.clear();
                }
                mSwipeLayout1.setNoMoreData(false);
                refreshData();
            }
        });
        // 上啦加载更多监听
        mSwipeLayout1.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                current++;
                groupPresenter.listPage(current, size, UserSharedPreferenceUtil.getUserId(mContext));
            }
        });
    }


    @Override
    public void listPageGroup(HxGroupPageVo data) {
        // Stops both spinners, whichever gesture started the request.
        if (mSwipeLayout1 != null) {
            mSwipeLayout1.finishRefresh();
            mSwipeLayout1.finishLoadMore();
        }
        List<HxGroup> data2 = data.getRecords();
        // On an empty page the flag is set to false only for page 0, but the size check below
        // still sets it to true, because the list is then empty (0 < 10).
        if (data2 == null || data2.size() == 0) {
            if (current == 0) {
                mSwipeLayout1.setNoMoreData(false);
            } else {
                mSwipeLayout1.setNoMoreData(true);
            }
        } else {
            // Page 0 replaces the list with the returned records; later pages append to it.
            if (current == 0) {
                // 第一次加载
                mls = data2;
            } else {
                mls.addAll(data2);
            }
        }
        if (groupItemAdapter == null) {
            groupItemAdapter = new GroupItemAdapter(mContext, mls);
            mListView1.setAdapter(groupItemAdapter);
        } else {
            groupItemAdapter.upDataData(mls);
        }
        // Worked example with size 10: a first page of 7 leaves 7 < 10, so loading stops. Two full
        // pages give 20, and loading stays open until an empty page arrives.
        if (mls == null || mls.size() < size) {
            mSwipeLayout1.setNoMoreData(true);
        }
    }

    @Override
    public void onFinishListPageGroup() {
        if (mSwipeLayout1 != null) {
            mSwipeLayout1.finishRefresh();
            mSwipeLayout1.finishLoadMore();
        }
    }

    /**
     * Friend-list twin of listPageGroup, applying the same page-0 replace, append and no-more-data
     * rules to mList and mSwipeLayout.
     */
    @Override
    public void listPage(HxFriendPageVo data) {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        List<HxFriendVo> data2 = data.getRecords();
        if (data2 == null || data2.size() == 0) {
            if (current == 0) {
                mSwipeLayout.setNoMoreData(false);
            } else {
                mSwipeLayout.setNoMoreData(true);
            }
        } else {
            if (current == 0) {
                // 第一次加载
                mList = data2;
            } else {
                mList.addAll(data2);
            }
        }
        // The adapter is created on the first response and reused afterwards, so the early
        // upDataData call in refreshDataTeacher does nothing until one exists.
        if (teacherItemAdapter == null) {
            teacherItemAdapter = new TeacherItemAdapter(mContext, mList);
            mListView.setAdapter(teacherItemAdapter);
        } else {
            teacherItemAdapter.upDataData(mList);
        }
        if (mList == null || mList.size() < size) {
            mSwipeLayout.setNoMoreData(true);
        }
    }

    @Override
    public void onFinishListPage() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }

}
