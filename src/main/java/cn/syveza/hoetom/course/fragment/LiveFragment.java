/*
 * Shows a paged list of live sessions under an auto-playing image banner, with pull-to-refresh and
 * load-more. Each request goes to the presenter as listPage(current, size). The presenter answers
 * through listPage(LivePageVo) with the page, or through onFinishListPage, and both of these stop
 * the refresh and load-more animations. current is shared by all of these paths: refresh and
 * onResume set it back to 1, load-more raises it, and the replies read it to decide whether
 * records replace mList or are added to it. onResume uses livePagePresenter and mSwipeLayout, so
 * both must be set before it runs.
 */
package cn.syveza.hoetom.course.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.common.utils.GlidebBannerImageLoader;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.live.activity.LiveDetailActivity;
import cn.syveza.hoetom.live.adapter.LiveListItemAdapter;
import cn.syveza.hoetom.live.presenter.ILivePagePresenter;
import cn.syveza.hoetom.live.presenter.impl.LivePagePresenterImpl;
import cn.syveza.hoetom.live.view.ILivePageView;
import cn.syveza.hoetom.live.vo.LivePageVo;
import cn.syveza.hoetom.live.vo.LiveVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class LiveFragment extends BasePageFragment implements OnBannerListener, ILivePageView {

    /**
     * Drawable resource ids for the banner; initBanner adds them.
     */
    List<Integer> images = new ArrayList<Integer>();

    Banner banner;

    SmartRefreshLayout mSwipeLayout;

    ListView mListView;

    ILivePagePresenter livePagePresenter;

    /**
     * 1-based number of the page last requested; size is the page length sent with every request.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * True from a load-more request until its reply; onFinishListPage reads it to undo the page
     * increment.
     */
    private boolean loadMorePending = false;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        View view = inflater.inflate(R.layout.home_fragment_live, null);
        return view;
    }

    @Override
    public void initView() {
        // The presenter is created before any listener that calls it can fire.
        initPresenter();
        initSwLayout();
        initBanner();
        initEvent();
    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes mList, the same list handed to the adapter. Tapping the third
                // row opens mList.get(2) and passes its id under "liveId".
                LiveVo liveVo = mList.get(i);
                Bundle bundle = new Bundle();
                bundle.putLong("liveId" , liveVo.getId());
                IntentUtils.startActivity(mContext , LiveDetailActivity.class , bundle);
            }
        });
    }

    LiveListItemAdapter liveListItemAdapter;

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts paging. It turns load-more back on, because an earlier empty
                // page may have marked the end of the data.
                current = 1;
                mList.clear();
                mSwipeLayout.setNoMoreData(false);
                livePagePresenter.listPage(current, size);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After pages 1 and 2 have loaded, current becomes 3. If the request brings no
                // page, onFinishListPage sets it back to 2.
                current++;
                loadMorePending = true;
                livePagePresenter.listPage(current, size);
            }
        });
    }

    private void initPresenter() {
        // The null check means a repeated initView keeps the existing presenter.
        if (livePagePresenter == null) {
            livePagePresenter = new LivePagePresenterImpl(mContext, this);
        }
    }

    private void initBanner() {
        images.add(R.mipmap.viewpage2);
        images.add(R.mipmap.viewpage3);
        images.add(R.mipmap.viewpage2);

        // Banner taps arrive in OnBannerClick with the tapped position.
        banner.setOnBannerListener(this);
        //设置banner样式
        banner.setBannerStyle(1);
        //设置图片加载器
        banner.setImageLoader(new GlidebBannerImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置指示器位置（当banner模式中有指示器时）
        banner.setIndicatorGravity(6);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    /**
     * Nothing loads here; data is loaded in onResume and by the refresh and load-more listeners.
     */
    @Override
    public void fetchData() {}

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment comes back, the list is reloaded from page 1.
        current = 1;
        mSwipeLayout.setNoMoreData(false);
        // Passing the emptied list to the adapter clears the old rows until page 1 arrives.
        if (mList != null) mList.clear();
        if (liveListItemAdapter != null && mList != null) liveListItemAdapter.upDataData(mList);
        livePagePresenter.listPage(current, size);
    }


    @Override
    public void OnBannerClick(int position) {
        // Only shows a short toast with the tapped position.
        ToastUtil.getInstance(mContext).shortToast("点击baaner:" + position);
    }

    /**
     * Rows on screen. A non-empty page 1 replaces this list with its records, and each later page
     * is appended to it.
     */
    List<LiveVo> mList = new ArrayList<>();
    @Override
    public void listPage(LivePageVo teacherCoursePageVo) {
        // Cleared first, so an onFinishListPage for the same request does not step current back.
        loadMorePending = false;
        if(mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if(teacherCoursePageVo != null){
            List<LiveVo> records = teacherCoursePageVo.getRecords();
            if(records != null && records.size() != 0){

                // For example, page 1 with 10 records shows 10 rows, and page 3 with 10 records
                // after 20 rows shows 30.
                if(current.intValue() == 1){
                    mList = records;
                }else{
                    mList.addAll(records);
                }
                // The adapter is built on the first non-empty page, and later pages pass the
                // current list to it through upDataData.
                if(liveListItemAdapter == null){
                    liveListItemAdapter = new LiveListItemAdapter(mContext,mList);
                    mListView.setAdapter(liveListItemAdapter);
                }else{
                    liveListItemAdapter.upDataData(mList);
                }
            }else{
                // An empty first page clears the list and keeps load-more on. An empty later page
                // marks the end of the data.
                if(current.intValue() == 1){
                    mSwipeLayout.setNoMoreData(false);
                    if(mList != null){
                        mList.clear();
                        if(liveListItemAdapter != null) liveListItemAdapter.upDataData(mList);
                    }
                }else{
                    // With 10 rows per page and 25 items, page 3 brings 5 rows and page 4 comes
                    // back empty, which turns load-more off.
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    @Override
    public void onFinishListPage() {
        // A load-more page that brought no list is stepped back, so the next load-more asks for it again.
        if(loadMorePending){
            loadMorePending = false;
            current--;
        }
        // The animations are stopped here too, since this reply can come without any listPage
        // call.
        if(mSwipeLayout != null){
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
