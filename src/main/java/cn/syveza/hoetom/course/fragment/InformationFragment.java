/*
 * Shows a paged list of information items under an auto-playing image banner, fetched through
 * IInformationPresenter and delivered back through listPage and onFinishListPage. Load-more stores
 * the wanted page in loadingPage, and listPage copies it into current only when a non-null page
 * arrives, so a failed request leaves current untouched. Page 1 replaces mList and later pages
 * append to it, with the adapter created on the first non-empty result. Tapping a row opens the
 * detail activity with the item's id, but only after the login check passes.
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
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.information.activity.PublishDetailTeacherActivity;
import cn.syveza.hoetom.information.adapter.InformationListItemAdapter;
import cn.syveza.hoetom.information.presenter.IInformationPresenter;
import cn.syveza.hoetom.information.presenter.impl.InformationPresenterImpl;
import cn.syveza.hoetom.information.view.IInformationListView;
import cn.syveza.hoetom.information.vo.InformationPageVo;
import cn.syveza.hoetom.information.vo.InformationVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BasePageFragment implements OnBannerListener, IInformationListView {
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;

    Banner banner;

    IInformationPresenter informationPresenter;
    List<Integer> images = new ArrayList<>();

    /**
     * Page number starts at 1. Refresh resets it to 1, and load-more requests the next page
     * (loadingPage), which current takes only when the result arrives.
     */
    private Integer current = 1;
    private Integer size = 10;
    /**
     * Page a request is for; listPage copies it into current. E.g. with current 2, a load-more
     * sets it to 3, and current becomes 3 when that page arrives.
     */
    private Integer loadingPage = 1;
    List<InformationVo> mList = new ArrayList<>();

    InformationListItemAdapter itemAdapter;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_fragment_information, null);


        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        initPresenter();
        initSwLayout();
        initBanner();
        initEvent();
    }

    @Override
    public void fetchData() {

    }

    private void initEvent() {
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // When the login check returns false, the click stops here and no detail screen
                // opens.
                if(!LoginUtil.isLoginAndToLogin(mContext)){
                    return;
                }

                // The position indexes mList, the same list last passed to the adapter.
                InformationVo vo = mList.get(position);
                Bundle bundle = new Bundle();
                bundle.putLong("informationId", vo.getId());
                IntentUtils.startActivity(mContext, PublishDetailTeacherActivity.class, bundle);
            }
        });
    }

    private void gotoDetail(int position) {
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Both counters go back to 1, so the result is treated as page 1 and replaces the
                // list.
                current = 1;
                loadingPage = 1;
                mSwipeLayout.setNoMoreData(false);
                informationPresenter.listPage(current, size);
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested; listPage makes it current when the result arrives,
                // so listPage sees the page it asked for.
                loadingPage = current + 1;
                informationPresenter.listPage(loadingPage, size);
            }
        });

    }

    private void initPresenter() {
        if (informationPresenter == null) {
            informationPresenter = new InformationPresenterImpl(mContext, this);
        }
    }


    private void initBanner() {
        images.add(R.mipmap.viewpage2);
        images.add(R.mipmap.viewpage3);
        images.add(R.mipmap.viewpage2);
        // Banner clicks go to OnBannerClick, which shows a toast with the tapped position.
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

    @Override
    public void onResume() {
        super.onResume();

        // Requests the first page again on resume while only that page is loaded.
        if (current == 1) {
            // Resetting loadingPage makes listPage treat this answer as page 1, even if an earlier
            // load-more had set it higher.
            loadingPage = 1;
            informationPresenter.listPage(current, size);
        }
    }

    @Override
    public void OnBannerClick(int position) {
        ToastUtil.getInstance(mContext).shortToast("点击baaner:" + position);
    }


    @Override
    public void listPage(final InformationPageVo informationPageVo) {
        //刷新控件完成
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
        if (informationPageVo!=null) {
            // Only a non-null page advances current; a null one leaves it as it was, so the next
            // load-more asks for the same page again.
            current = loadingPage;
            List<InformationVo> records = informationPageVo.getRecords();
            if (records != null && records.size() != 0) {
                // Page 1 replaces the rows and later pages append; e.g. after pages 1 and 2 of
                // size 10, the list holds 20 rows.
                if (current == 1) {
                    mList = records;
                } else {
                    mList.addAll(records);
                }
                // The adapter is made on the first non-empty page and refreshed with mList
                // afterwards.
                if (itemAdapter == null) {
                    itemAdapter = new InformationListItemAdapter(mContext,mList);
                    mListView.setAdapter(itemAdapter);
                } else {
                    itemAdapter.upDataData(mList);
                }
            } else {
                //数据为空判断是否第一页
                if (current == 1) {
                    // An empty page 1 keeps the old rows and leaves load-more open; an empty later
                    // page marks the end, while current has already moved to it.
                    mSwipeLayout.setNoMoreData(false);
                } else {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        }
    }

    /**
     * Only stops the animations; current needs no undo here because it moves only when listPage
     * receives a page.
     */
    @Override
    public void onFinishListPage() {
        //刷新控件完成
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            mSwipeLayout.finishLoadMore();
        }
    }
}
