/*
 * Lets the user pick one of their kifu folders and then a kifu inside it, and hands that choice
 * back to the page that opened this one. initData reads the user id and creates the list and save
 * presenters. onResume and pull-to-refresh load that user's folders, which arrive in successList
 * and fill the ListView. Tapping a folder opens MineKifuSelectActivity for a result. A 501 result
 * is passed on with the folder name added, and this page then finishes.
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
import cn.syveza.hoetom.manual.model.MineKifu;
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
 * 棋谱文件夹选择页
 */
public class MineKifuSelectParentActivity extends BaseActivity1 implements IMineKifuParentListView, IMineKifuParentSaveView {
    BaseTitle titleUtil;

    SmartRefreshLayout mSwipeLayout;
    ListView mListView;
    RelativeLayout rlCreate;
    EditText etName;

    /**
     * Id of the user whose folders are listed. It comes from the launching Intent, or from the
     * stored login when the Intent has none.
     */
    private Long userId;
    /**
     * The folder tapped last. onActivityResult reads it to add the folder's name to the returned
     * result.
     */
    private MineKifuParent selectParent;

    private MineKifuParentItemAdapter parentItemAdapter;
    private IMineKifuParentListPresenter parentListPresenter;
    private IMineKifuParentSavePresenter savePresenter;
    /**
     * Folders from the last successful load, in list order. Item clicks index into this list, so
     * successList must have set it before any tap.
     */
    private List<MineKifuParent> parents;
    /**
     * Request code for the kifu picker. onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUESTCODE = 16667;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("棋谱");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
    }

    @Override
    protected void initData() {
        initBundle();
        initPresenter();
        initSwLayout();
    }

    private void initBundle() {
        // -1 means the Intent has no userId extra, so the stored user id is used instead.
        userId = getIntent().getLongExtra("userId", -1L);
        if(userId == -1L) {
            userId = UserSharedPreferenceUtil.getUserId(mContext);
        }
    }

    private void initPresenter() {
        if(parentListPresenter == null) {
            parentListPresenter = new MineKifuParentListPresenterImpl(mContext, this);
        }
        if(savePresenter == null) {
            savePresenter = new MineKifuParentSavePresenterImpl(mContext, this);
        }
    }

    private void initSwLayout() {
        // There is no paging on this page, so a refresh resets the no-more-data footer and
        // requests the whole folder list again.
        mSwipeLayout.setOnRefreshListener(l -> {
            mSwipeLayout.setNoMoreData(false);
            parentListPresenter.listByUserId(userId);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the folders each time the page comes to the front. This relies on initData
        // having already created the presenter.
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
        }
    }

    private void dealCloseOk() {
        String name = etName.getText().toString();
        // StrUtil.isEmpty rejects only null or zero-length names, so a name made of spaces still
        // goes to the presenter.
        if(StrUtil.isEmpty(name)) {
            ToastUtil.getInstance(mContext).shortToast("请输入文件夹的名称");
            return;
        }
        savePresenter.saveParent(name);
    }

    private void dealCloseCancel() {
        rlCreate.setVisibility(View.GONE);
        etName.setText("");
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((adapterView, view, position, l) -> {
            // The position comes from an adapter built from the same parents list, so it indexes
            // straight into that list.
            selectParent = parents.get(position);
            Intent i = new Intent();
            i.setClass(mContext, MineKifuSelectActivity.class);
            i.putExtra("parent", selectParent);
            startActivityForResult(i, REQUESTCODE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the picker closes without setting a result Intent, for example on back
        // press, and nothing is passed on then.
        if(requestCode == REQUESTCODE && data != null) {
            // Only result code 501 counts as a chosen kifu. The same code is passed on so the
            // caller can test for it.
            if(resultCode == 501) {
                Intent i = new Intent();
                i.putExtra("kifu", (MineKifu) data.getSerializableExtra("kifu"));
                i.putExtra("parentName", selectParent.getName());
                setResult(501, i);
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void successList(List<MineKifuParent> mks) {
        // Guarded because unbind sets mSwipeLayout to null.
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
        parents = mks;
        // The adapter is created on the first load and reused after that, getting each new list
        // through upDataData.
        if(parentItemAdapter == null) {
            parentItemAdapter = new MineKifuParentItemAdapter(mContext, parents);
            mListView.setAdapter(parentItemAdapter);
        }else {
            parentItemAdapter.upDataData(parents);
        }
    }

    @Override
    public void saveParentSuccess() {
        // Closes and empties the create panel, then reloads so the new folder shows up.
        dealCloseCancel();
        parentListPresenter.listByUserId(userId);
    }

    @Override
    public void onFinishListPage() {
        // Only stops the refresh indicator and leaves the current list as it is.
        if(mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
    }

    @Override
    public int getLayout() {
        return R.layout.mine_kifu_select_parent_list;
    }
}
