/*
 * Shows the signed-in user's kifu folders in a pull-to-refresh list and lets the user create a new
 * folder. initData reads the user id and builds the list and save presenters. onResume,
 * pull-to-refresh and a successful save each ask the list presenter to load by that id, and the
 * presenter answers through successList or onFinishListPage. The title's right text opens the
 * create panel, whose OK and cancel buttons reach onClick; OK hands the typed name to the save
 * presenter, which answers through saveParentSuccess. Tapping a row opens MineKifuActivity with
 * that row's folder in a Bundle.
 */
package cn.syveza.hoetom.manual.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.manual.adapter.MineKifuParentItemAdapter;
import cn.syveza.hoetom.manual.model.MineKifuParent;
import cn.syveza.hoetom.manual.presenter.IMineKifuParentListPresenter;
import cn.syveza.hoetom.manual.presenter.IMineKifuParentSavePresenter;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuParentListPresenterImpl;
import cn.syveza.hoetom.manual.presenter.impl.MineKifuParentSavePresenterImpl;
import cn.syveza.hoetom.manual.view.IMineKifuParentListView;
import cn.syveza.hoetom.manual.view.IMineKifuParentSaveView;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 我的棋谱文件夹列表
 */

public class MyMineKifuParentActivity extends BaseActivity implements IMineKifuParentListView, IMineKifuParentSaveView {
    /**
     * These views are set by MyMineKifuParentActivity_ViewBinding; rlCreate is the create-folder
     * panel and etName its name input.
     */
    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    RelativeLayout    rlCreate;
    EditText          etName;

    BaseTitle                               titleUtil;
    private Long                            userId;
    /**
     * Latest list from successList; item clicks index into it, so it must be the same list the
     * adapter shows.
     */
    private List<MineKifuParent>            parents;
    private MineKifuParentItemAdapter       parentItemAdapter;
    private IMineKifuParentListPresenter    parentListPresenter;
    private IMineKifuParentSavePresenter    parentSavePresenter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("我的棋谱");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        titleUtil.showRightTextView();
        // This only reveals the panel; the typed name is read later, in dealCloseOk.
        titleUtil.rightTextView("创建文件夹", v -> {
            rlCreate.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initData() {
        userId = UserSharedPreferenceUtil.getUserId(mContext);
        initPresenter();
        initSwLayout();
    }

    private void initPresenter() {
        // The null checks keep a second call from replacing presenters that are already in use.
        if (parentListPresenter == null) {
            parentListPresenter = new MineKifuParentListPresenterImpl(mContext   ,   this);
        }
        if (parentSavePresenter == null) {
            parentSavePresenter = new MineKifuParentSavePresenterImpl(mContext   ,   this);
        }
    }

    private void initSwLayout() {
        //下拉刷新的效果
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            // Clears any earlier no-more-data state before reloading.
            mSwipeLayout.setNoMoreData(false);
            parentListPresenter.listByUserId(userId);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes back to the front. parentListPresenter must already
        // exist from initData, or this throws NullPointerException.
        parentListPresenter.listByUserId(userId);
    }

    @Override
    public int getLayout() {
        return R.layout.my_mine_kifu_parent_list;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_close_cancel:
                dealCloseCancel();
                break;
            case R.id.btn_close_ok:
                dealCloseOk();
                break;
            default:
                break;
        }
    }

    private void dealCloseOk() {
        String  name = etName.getText().toString();
        // StrUtil.isEmpty rejects only null or zero length, so a name made of spaces still goes to
        // the save presenter.
        if (StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入文件夹的名称");
            return;
        }
        // The panel stays open until saveParentSuccess closes it.
        parentSavePresenter.saveParent(name);
    }

    private void dealCloseCancel() {
        // Clears the text too, so the next opening of the panel starts empty.
        rlCreate.setVisibility(View.GONE);
        etName.setText("");
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id)   ->   {
            // position matches parents because successList gave the adapter this same list.
            MineKifuParent mineKifuParent = parents.get(position);
            Bundle bundle = new Bundle();
            bundle.putSerializable("parent",   mineKifuParent);
            IntentUtils.startActivity(mContext,   MineKifuActivity.class,   bundle);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void successList(List<MineKifuParent>  parents) {
        // mSwipeLayout is null once the binding has been unbound, and the refresh call is skipped
        // then.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
        this.parents = parents;
        // The first result creates and attaches the adapter; later results only swap its list and
        // redraw.
        if (parentItemAdapter == null) {
            this.parentItemAdapter = new MineKifuParentItemAdapter(mContext,  this.parents);
            this.mListView.setAdapter(parentItemAdapter);
        } else {
            this.parentItemAdapter.upDataData(this.parents);
        }
    }

    @Override
    public void onFinishListPage() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
            // Ends both the refresh and the load-more indicator, whichever one started the
            // request.
            mSwipeLayout.finishLoadMore();
        }
    }

    @Override
    public void saveParentSuccess() {
        // 关闭创建窗口
        dealCloseCancel();
        // Reloads so the new folder appears in the list.
        parentListPresenter.listByUserId(userId);
    }
}
