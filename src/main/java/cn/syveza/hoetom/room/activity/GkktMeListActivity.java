/*
 * Shows a paged list of one user's courses, either those the user takes part in or those the user
 * created, loaded through a presenter with pull-to-refresh and load-more. initData reads the
 * stored user's role and the intent's userId and flag, picks the list type, and asks the presenter
 * for page 1. The presenter answers through successListMePage, which fills or extends gkkts and
 * the adapter, and through onFinish, which stops the refresh indicators. The shared paging state
 * is current (the last page loaded) and loadingPage (the page being requested). The tab clicks and
 * pull-to-refresh reset both to 1 before asking again, and tapping a row opens its detail screen.
 */
package cn.syveza.hoetom.room.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.room.adapter.GkktMeListItemAdapter;
import cn.syveza.hoetom.room.presenter.IGkktMePresenter;
import cn.syveza.hoetom.room.presenter.impl.GkktMePresenterImpl;
import cn.syveza.hoetom.room.view.IGkktMeListView;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktPageVo;
import cn.syveza.hoetom.room.vo.HotongoRoomGkktVo;
import cn.syveza.hoetom.sys.model.SysUser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * @Description 我的公开课
 */
public class GkktMeListActivity extends BaseActivity implements IGkktMeListView {

    //用户ID
    private Long userId;

    /**
     * Tab row for switching between the two list types; initView shows it only when flag is 1 and
     * the user's role is 1.
     */
    LinearLayout llTab;

    /**
     * Only one of viewSelect1 and viewSelect2 is visible: viewSelect1 for type 1, viewSelect2 for
     * type 2.
     */
    View viewSelect1;

    View viewSelect2;

    //下拉列表
    SmartRefreshLayout mSwipeLayout;

    //课程列表
    ListView mListView;

    //课程列表适配器
    private GkktMeListItemAdapter listItemAdapter;

    /**
     * Rows shown by the adapter: a page-1 result replaces this list, and later pages are appended
     * to it; it stays null until a non-empty page arrives.
     */
    private List<HotongoRoomGkktVo> gkkts;

    //标题处理类
    private BaseTitle titleUtil;

    //当前页
    private int current = 1;
    /**
     * Page number of the request in flight; successListMePage copies it into current only when a
     * page comes back.
     */
    private int loadingPage = 1;

    //显示条数
    private int size = 10;

    //查询类别(当前用户参加还是用户创建)--参数：enrollOrCreate=1(参加);enrollOrCreate=2(创建)
    private Integer enrollOrCreate = 1;

    //用户角色
    private Integer userRole = 2;

    //类型：enrollOrCreate=1(参加) --》类型=1；enrollOrCreate=2(创建) --》类型=2；
    private Integer flag = 1;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this,mView);
        titleUtil.TitleName("录播课程");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        // userRole keeps its default of 2 unless a stored user with role 1 is found.
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        if(user!=null){
            if(user.getUserRole()==1){
                userRole = 1;
            }
        }
        // Order matters: initView reads the flag set by initBundle, and initListPage needs the
        // presenter created by initPresenter.
        initBundle();
        initView();
        initPresenter();
        initSwLayout();
        initListPage();
    }

    private IGkktMePresenter listPresenter;


    private void initBundle() {
        Bundle bundle = IntentUtils.getBundle(this);
        // A missing key gives 0 here (Bundle's default), so a missing flag yields enrollOrCreate 2
        // and hides the tab row.
        userId = bundle.getLong("userId");
        flag = bundle.getInt("flag");
    }
    private void initView(){
        //1(参加) --》类型=1；2(创建) --》类型=2；
        enrollOrCreate = flag ==1?1:2;
        //我的需要展现
        //1(参加) --》类型=1；2(创建) --》类型=2；
        llTab.setVisibility(flag ==1&&userRole==1?View.VISIBLE:View.GONE);
    }

    private void initPresenter(){
        if(listPresenter==null){
            listPresenter = new GkktMePresenterImpl(mContext,this);
        }
    }
    /**
     * 初始化下拉刷新事件
     */
    private void initSwLayout(){
        mSwipeLayout.setOnRefreshListener(refreshlayout -> {
            // Resetting both counters makes successListMePage treat the answer as page 1 and
            // replace the list; clearing no-more-data lets load-more fire again.
            current = 1;
            loadingPage = 1;
            mSwipeLayout.setNoMoreData(false);
            initListPage();
        });
        mSwipeLayout.setOnLoadMoreListener(refreshlayout -> {
            // The next page is requested, for example page 2 after page 1; current takes that
            // number only when the result arrives.
            loadingPage=current+1;
            listPresenter.listMePage(loadingPage,size,enrollOrCreate,userId);
        });
    }

    /**
     * 获得课程数据
     */
    private void initListPage(){
        listPresenter.listMePage(current,size,enrollOrCreate,userId);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        //列表点击事件
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // position indexes gkkts, the same list handed to the adapter.
            HotongoRoomGkktVo roomQaVo = gkkts.get(position);
            Bundle bundle = new Bundle();
            bundle.putLong("roomId",roomQaVo.getId());
            IntentUtils.startActivity(mContext,GkktDetailActivity.class,bundle);
        });
    }

    /**
     * 按钮点击事件
     * @param view
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.ll_me_enroll://参与
                dealGkktType(1);
                break;
            case R.id.ll_me_create://我发布的
                dealGkktType(2);
                break;
            default:
                break;
        }
    }

    /**
     * 处理类型切换
     * @param type
     */
    private void dealGkktType(int type){
        // Switching type restarts paging at page 1 and clears old rows at once, so the other
        // type's courses are not shown while the request is pending.
        current = 1;
        loadingPage = 1;
        enrollOrCreate = type;
        mSwipeLayout.setNoMoreData(false);
        // When gkkts is null or already empty there is nothing on screen to clear.
        if(gkkts!=null&&gkkts.size()>0){
            //清空数据
            gkkts.clear();
            if(listItemAdapter==null){
                listItemAdapter = new GkktMeListItemAdapter(mContext,gkkts,type);
                mListView.setAdapter(listItemAdapter);
            }else{
                listItemAdapter.upDataData(gkkts,type);
            }
        }
        viewSelect1.setVisibility(type==1?View.VISIBLE:View.GONE);
        viewSelect2.setVisibility(type==1?View.GONE:View.VISIBLE);
        listPresenter.listMePage(current,size,type,userId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void successListMePage(HotongoRoomGkktPageVo page) {
        if(page!=null){
            // Example: current is 2, load-more requests 3, and on success current becomes 3; if no
            // page arrives, current stays 2 and the next load-more asks for 3 again.
            current=loadingPage;
            List<HotongoRoomGkktVo> records = page.getRecords();
            if(records!=null&&records.size()!=0){
                // Page 1 takes the records list itself as gkkts; later pages are added to it.
                if(current==1){
                    gkkts = records;
                }else{
                    gkkts.addAll(records);
                }
                // The adapter is created on the first non-empty page, and afterwards only given
                // the new list and current type.
                if(listItemAdapter==null){
                    listItemAdapter = new GkktMeListItemAdapter(mContext, gkkts,enrollOrCreate);
                    mListView.setAdapter(listItemAdapter);
                }else{
                    listItemAdapter.upDataData(gkkts,enrollOrCreate);
                }
            }else{
                // An empty page 1 clears any old rows and leaves load-more enabled; an empty later
                // page marks no more data, which stops further load-more.
                if(current==1){
                    if(gkkts!=null&&listItemAdapter!=null){
                        gkkts.clear();
                        listItemAdapter.upDataData(gkkts,enrollOrCreate);
                    }
                    mSwipeLayout.setNoMoreData(false);
                }else{
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinish() {
        // Both indicators are stopped because the same callback ends refresh and load-more
        // requests; the null check covers views already cleared by unbind.
        if(mSwipeLayout!=null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }


    @Override
    public int getLayout() {
        return R.layout.room_gkkt_me_activity;
    }
}
