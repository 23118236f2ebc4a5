/*
 * Lists the current user's kifu folders and returns the tapped one to the caller: its id and name
 * go into the result Intent with code 500, and the activity finishes. The folder list is requested
 * by user id on every onResume, on pull-to-refresh and after a save. successList replaces the
 * whole list, and onFinishListPage ends the refresh animation. A create panel, opened from the
 * title's right text, takes a folder name and saves it through the save presenter, whose success
 * closes the panel and reloads the list.
 */
package cn.syveza.hoetom.manual.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.syveza.common.framework.BaseActivity1;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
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
 *
 */
public class MineKifuParentActivity extends BaseActivity1 implements IMineKifuParentListView, IMineKifuParentSaveView {

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    RelativeLayout rlCreate;
    EditText etName;
    private IMineKifuParentListPresenter parentListPresenter;
    private IMineKifuParentSavePresenter savePresenter;
    private MineKifuParentItemAdapter parentItemAdapter;
    private List<MineKifuParent> parents;
    private String keyword;
    /**
     * Read once from the stored preferences in initData and sent with every list request.
     */
    private Long userId;
    BaseTitle titleUtil;

    @Override
    public void initTitle() {
        this.titleUtil = BaseTitle.getTitleUtil(this, this.mView);
        titleUtil.TitleName("我的棋谱");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        titleUtil.showRightTextView();
        // Only shows the create panel; closing it is left to the panel's OK and cancel buttons,
        // which reach onClick.
        titleUtil.rightTextView("创建文件夹", view -> rlCreate.setVisibility(View.VISIBLE));
    }

    @Override
    protected void initData() {
        userId = UserSharedPreferenceUtil.getUserId(mContext);
        initPresenter();
        initSwLayout();

    }


    private void initPresenter() {
        if (this.parentListPresenter == null) {
            this.parentListPresenter = new MineKifuParentListPresenterImpl(mContext, this);
        }
        if (this.savePresenter == null) {
            this.savePresenter = new MineKifuParentSavePresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener(refreshLayout -> {
            // No load-more listener is set here; refresh just asks again for the folders of
            // userId.
            mSwipeLayout.setNoMoreData(false);
            parentListPresenter.listByUserId(userId);
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onResume uses parentListPresenter and userId, so it relies on initData having set both
        // first.
        parentListPresenter.listByUserId(userId);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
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
        String s = etName.getText().toString();
        // StrUtil.isEmpty rejects only null and "", so a name made of spaces is still sent.
        if (StrUtil.isEmpty(s)) {
            ToastUtil.getInstance(mContext).shortToast("请输入文件夹的名称");
            return;
        }
        // The panel stays open until saveParentSuccess closes it.
        savePresenter.saveParent(s);
    }

    private void dealCloseCancel() {
        rlCreate.setVisibility(View.GONE);
        // Clears the name so the next opening of the panel starts empty.
        etName.setText("");
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent1, view, position, id) -> {
            // position indexes parents, the same list last handed to the adapter.
            MineKifuParent parent = parents.get(position);
            Intent intent = new Intent();
            intent.putExtra("parentId", parent.getId());
            intent.putExtra("parentName", parent.getName());
            setResult(500, intent);
            finish();
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void successList(List<MineKifuParent> parents) {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
        this.parents = parents;
        // The adapter is built on the first reply and only refreshed with later lists.
        if (parentItemAdapter == null) {
            parentItemAdapter = new MineKifuParentItemAdapter(mContext, this.parents);
            mListView.setAdapter(parentItemAdapter);
        } else {
            parentItemAdapter.upDataData(this.parents);
        }
    }

    @Override
    public void onFinishListPage() {
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
    }

    @Override
    public void saveParentSuccess() {
        dealCloseCancel();
        parentListPresenter.listByUserId(userId);
    }

    @Override
    public int getLayout() {
        return R.layout.mine_kifu_parent_list;
    }
}
