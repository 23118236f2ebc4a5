/*
 * Lists the chess manuals of one user in a pull-to-refresh list inside a panel, and lets the user
 * pick one and hand it to the host activity. The host must implement KifuListFragmentListener;
 * onAttach enforces this and fills in the context and ChessManualPresenterImpl when newInstance
 * did not. Pages are requested through showKifuList using the shared current counter. The
 * presenter answers through listPageByUserId or onFinishListPage, and both post their view updates
 * to the UI thread. Row taps toggle a single selection, and the confirm button hides the panel and
 * reports the selected manual through the listener.
 */
package cn.syveza.hoetom.course.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.syveza.common.utils.SPUtils;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.course.adapter.KifuListAdapter;
import cn.syveza.hoetom.sys.model.SysChessManual;
import cn.syveza.hoetom.sys.presenter.IChessManualPresenter;
import cn.syveza.hoetom.sys.presenter.impl.ChessManualPresenterImpl;
import cn.syveza.hoetom.sys.view.IChessManualView;
import cn.syveza.hoetom.sys.vo.SysChessManualPageVo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 棋谱列表
 */
public class KifuListFragment extends Fragment implements IChessManualView, View.OnClickListener {

    /**
     * Argument key under which newInstance stores the user id for onCreate to read.
     */
    public static final String ARG_USER_ID = "uid";
    /**
     * 用户id
     */
    private Long mUserId;

    /**
     * Page number for the next request; refresh and onResume reset it to 1, and load-more
     * increments it.
     */
    private int current = 1;
    private int size = 10;
    /**
     * Set by load-more and cleared by listPageByUserId; onFinishListPage uses it to undo the
     * increment.
     */
    private boolean loadMorePending = false;

    /**
     * Used by newInstance; onAttach keeps a context set here and only fills one in when this is
     * null.
     */
    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    private Context mContext;

    private KifuListFragmentListener mListener;

    /**
     * Null until the first non-empty page arrives; page 1 replaces it, and later pages append to
     * it.
     */
    private List<SysChessManual> mList;
    private KifuListAdapter adapter;

    ListView mListView;
    SmartRefreshLayout mSwipeLayout;
    RelativeLayout rlKifu;
    
    private String mToken;

    public KifuListFragment() {
        // Required empty public constructor
    }

    /**
     * Create instances with this factory rather than the constructor. It sets the context and
     * presenter, which onAttach sets when they are missing. Those are held in fields, and only
     * the user id goes into the arguments.
     */
    public static KifuListFragment newInstance(Long userId,Context context) {
        KifuListFragment fragment = new KifuListFragment();
        Bundle args = new Bundle();
        // userId must not be null, since putLong takes a primitive long and unboxing null throws.
        args.putLong(ARG_USER_ID, userId);
        fragment.setArguments(args);

        fragment.setmContext(context);
        fragment.setPresenter(context);
        return fragment;
    }

    IChessManualPresenter chessManualPresenter;

    private void setPresenter(Context context){
        chessManualPresenter = new ChessManualPresenterImpl(context, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUserId = getArguments().getLong(ARG_USER_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.course_play_kifu_list, container, false);
        mToken = (String) SPUtils.get(getActivity(), "token", "");

        // Binding must come before initSwLayout and initEvent, which use the bound list and
        // refresh layout.
        ButterKnife.bind(this, view);

        initSwLayout();
        initEvent();

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        current = 1;
        mSwipeLayout.setNoMoreData(false);
        showKifuList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mContext == null) {
            mContext = context;
        }
        if (chessManualPresenter == null) {
            setPresenter(context);
        }
        // A host that does not implement the listener makes attach fail with a RuntimeException.
        if (context instanceof KifuListFragmentListener) {
            mListener = (KifuListFragmentListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnKifuListFragmentListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    protected void initEvent() {

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SysChessManual vo = mList.get(position);
                // Toggles the tapped row and clears every other, so at most one manual stays
                // selected. E.g. with A selected, tapping B selects B and clears A, and tapping B
                // again leaves none selected.
                vo.setSelect(!vo.isSelect());
                for (SysChessManual manual : mList) {
                    if (manual != vo) {
                        manual.setSelect(false);
                    }
                }

                // The adapter is created or refreshed so the new selection flags show.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adapter == null) {
                            adapter = new KifuListAdapter(mContext, mList);
                            mListView.setAdapter(adapter);
                        } else {
                            adapter.upDataData(mList);
                        }

                    }
                });

            }
        });

    }

    @OnClick({R.id.iv_kifu_close, R.id.tv_kifu_select_ok})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_kifu_select_ok:
                if (mListener != null) {
                    // Hides the panel and tells the host it closed, then reports each selected
                    // manual; row taps leave at most one.
                    rlKifu.setVisibility(View.GONE);
                    mListener.onKifuClose();

                    if (mList != null) {
                        for (SysChessManual manual : mList) {
                            if (manual.isSelect()) {
                                mListener.onKifuSelect(manual);
                            }
                        }
                    }
                }
                break;
            case R.id.iv_kifu_close:
                if (mListener != null) {
                    rlKifu.setVisibility(View.GONE);
                    mListener.onKifuClose();
                }
                break;
            default:
        }
    }

    /**
     * 获取棋谱
     */
    private void showKifuList() {
        // Requests page current, with size rows, for mUserId; the answer comes back through
        // listPageByUserId or onFinishListPage.
        chessManualPresenter.listPageByUserId(current, size, mUserId,null);
    }

    private void initSwLayout() {

        mSwipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                current = 1;
                if (mList != null && mList.size() > 0) {
                    mList.clear();
                }
                mSwipeLayout.setNoMoreData(false);
                showKifuList();
            }
        });
        mSwipeLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting, e.g. from 2 to 3, so listPageByUserId sees the page
                // it asked for in current.
                current++;
                loadMorePending = true;
                showKifuList();
            }
        });

    }

    @Override
    public void listPageByUserId(final SysChessManualPageVo result) {
        // Cleared before the activity check, so even a detached fragment counts the load-more as
        // answered.
        loadMorePending = false;
        final Activity activity = getActivity();
        // With no activity the fragment is detached, so nothing on screen is updated, animations
        // included.
        if (activity == null) {
            return;
        }
        // View work goes through runOnUiThread, so the views are only touched on the UI thread
        // whatever thread calls this.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //刷新控件完成
                if (mSwipeLayout != null) {
                    mSwipeLayout.finishRefresh();
                    mSwipeLayout.finishLoadMore();
                }
                List<SysChessManual> records = result.getRecords();
                if (records != null && records.size() != 0) {
                    if (current == 1) {
                        mList = records;
                    } else {
                        mList.addAll(records);
                    }
                    if (adapter == null) {
                        adapter = new KifuListAdapter(getContext(), mList);
                        mListView.setAdapter(adapter);
                    } else {
                        adapter.upDataData(mList);
                    }
                } else {
                    //数据为空判断是否第一页
                    if (current == 1) {
                        mSwipeLayout.setNoMoreData(false);
                        // An empty page 1 empties the shown list too, keeping mList and the
                        // adapter in step.
                        if (mList != null) {
                            mList.clear();
                            if (adapter != null) adapter.upDataData(mList);
                        }
                    } else {
                        mSwipeLayout.setNoMoreData(true);
                    }
                }

                // A short list also ends paging; e.g. a first page of 7 rows with size 10 marks no
                // more data.
                if (mList == null || mList.size() < size) {
                    mSwipeLayout.setNoMoreData(true);
                }
            }
        });
    }

    /**
     * Steps back a load-more page that brought no list, then stops the refresh and load-more
     * animations on the UI thread.
     */
    @Override
    public void onFinishListPage() {
        // Example: a load-more moved current from 2 to 3; stepping back to 2 makes the next
        // load-more ask for page 3 again.
        if (loadMorePending) {
            loadMorePending = false;
            current--;
        }

        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //刷新控件完成
                if (mSwipeLayout != null) {
                    mSwipeLayout.finishRefresh();
                    mSwipeLayout.finishLoadMore();
                }
            }
        });


    }

    /**
     * The host activity must implement this. onKifuClose follows either button, and onKifuSelect
     * is called for each selected manual after confirm.
     */
    public interface KifuListFragmentListener {
        void onKifuClose();

        void onKifuSelect(SysChessManual sysChessManual);
    }

}
