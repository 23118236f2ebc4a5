/*
 * Lets the user pick players for a match in a room and returns the choice to the caller. The list
 * starts with an entry built from the locally cached user, and the room's enrollments from the
 * presenter are appended after it, with entries whose ids were passed in marked as allocated. The
 * flag extra sets the mode: 0 picks two players and draws colours at random, 1 picks one black
 * player, and 2 picks one white player. Taps toggle selection within the mode's limit, and the
 * save button checks the count, writes the ids into the result intent and finishes.
 */
package cn.syveza.hoetom.room.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.room.adapter.MatchEnrollListItemSelectAdapter;
import cn.syveza.hoetom.room.model.HotongoRoomMatchEnroll;
import cn.syveza.hoetom.room.presenter.IMatchEnrollListPresenter;
import cn.syveza.hoetom.room.presenter.impl.MatchEnrollListPresenterImpl;
import cn.syveza.hoetom.room.view.IMatchEnrollListView;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.RandomUtil;
import cn.hutool.core.util.StrUtil;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MatchEnrollListSelectActivity extends BaseActivity implements IMatchEnrollListView {

    @BindView(R.id.sl_match)
    SmartRefreshLayout mSwipeLayout;
    @BindView(R.id.lv_match_enroll)
    ListView mListView;
    /**
     * Backing list shared with the adapter. The cached-user entry sits at index 0 because it is
     * added before each load.
     */
    private List<HotongoRoomMatchEnroll> mList;
    private Long roomId;
    private Integer flag;
    /**
     * Ids received as one comma-separated string. This stays null when the extra is "NONE".
     */
    private String[] allocationUserIds;
    /**
     * Student ids in the order they were tapped. In mode 0 this order feeds the colour draw.
     */
    private List<Long> selectUserIds = new ArrayList<>(2);
    /**
     * The entries chosen in modes 1 and 2, kept so their names can go into the result.
     */
    private HotongoRoomMatchEnroll selectBlackUser;
    private HotongoRoomMatchEnroll selectWhiteUser;

    private BaseTitle titleUtil;
    private IMatchEnrollListPresenter enrollListPresenter;
    private MatchEnrollListItemSelectAdapter listItemAdapter;

    @Override
    public void initTitle() {
        titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("选择执黑/白者");
        titleUtil.leftImageBtn(R.drawable.fanhuihei);
        titleUtil.showRightTextView();
        titleUtil.rightTextView("保存选择", (l)->{
            // Mode 0 needs exactly two ids, and modes 1 and 2 need exactly one. On a mismatch a
            // toast is shown and the screen stays open.
            if (flag == 0 && selectUserIds.size() != 2) {
                ToastUtil.getInstance(mContext).shortToast("必须选择对弈双方");
            } else if (flag == 1 && selectUserIds.size() != 1) {
                ToastUtil.getInstance(mContext).shortToast("必须选择一个执黑者");
            } else if (flag == 2 && selectUserIds.size() != 1){
                ToastUtil.getInstance(mContext).shortToast("必须选择一个执白者");
            } else {
                Intent intent = new Intent();
                // The result code tells the caller which extras to read: 500 carries blackUser and
                // whiteUser, 501 carries blackUser with its name, and 502 carries whiteUser with
                // its name. For any other flag no result is set before finishing.
                if (flag == 0) {
                    // Randomly decide which of the two selected users plays black
                    int ri = RandomUtil.randomNumber() % 2;
                    // The parity picks the order. An even draw makes the first tapped id black and
                    // the second white, and an odd draw swaps them; for example, ids [7, 9] with
                    // ri 1 give black 9 and white 7.
                    boolean isTrue = ri == 0;
                    Long blackUser = isTrue ? selectUserIds.get(0) : selectUserIds.get(1);
                    Long whiteUser = isTrue ? selectUserIds.get(1) : selectUserIds.get(0);
                    intent.putExtra("blackUser", blackUser);
                    intent.putExtra("whiteUser", whiteUser);
                    setResult(500, intent);
                } else if (flag == 1) {
                    intent.putExtra("blackUser", selectUserIds.get(0));
                    intent.putExtra("blackUserName", selectBlackUser.getRealName());
                    setResult(501, intent);
                } else if (flag == 2){
                    intent.putExtra("whiteUser", selectUserIds.get(0));
                    intent.putExtra("whiteUserName", selectWhiteUser.getRealName());
                    setResult(502, intent);
                }
                finish();
            }

        });
    }

    @Override
    protected void initData() {
        // fillTeacher runs first, so mList exists before the refresh listener or a load callback
        // touches it.
        fillTeacher();
        initPresenter();
        initSwLayout();
        initBundle();
        initServerData();
    }

    private void fillTeacher() {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        // The cached user's entry is built locally rather than loaded. Its id, avatar and nickname
        // are copied from that user so it can be selected like any enrollment.
        SysUser user = UserSharedPreferenceUtil.getUser(mContext);
        HotongoRoomMatchEnroll item = new HotongoRoomMatchEnroll();
        item.setRoomId(roomId);
        item.setStudentId(user.getUserId());
        item.setPayStatus(1);
        item.setPayType(1);
        item.setAvatarUrl(user.getUserHeader());
        item.setRealName(user.getUserNickName());
        mList.add(item);
    }

    private void initPresenter() {
        if (enrollListPresenter == null) {
            enrollListPresenter = new MatchEnrollListPresenterImpl(mContext, this);
        }
    }

    private void initBundle() {
        Intent intent = getIntent();
        // Missing extras default to room -1 and mode 0.
        roomId = intent.getLongExtra("roomId", -1);
        flag = intent.getIntExtra("flag", 0);
        String userIdsStr = intent.getStringExtra("userIdsStr");
        // "NONE" means no ids are preassigned. Otherwise a value like "12,34" splits into ["12",
        // "34"].
        if (!"NONE".equals(userIdsStr)) {
            allocationUserIds = StrUtil.split(userIdsStr, ",");
        }
    }

    private void initServerData() {
        enrollListPresenter.listByRoomId(roomId);
    }

    private void initSwLayout() {
        mSwipeLayout.setOnRefreshListener((l) -> {
            // Start over so the reloaded entries are not appended to the old ones
            mList.clear();
            selectUserIds.clear();
            selectBlackUser = null;
            selectWhiteUser = null;
            fillTeacher();
            mSwipeLayout.setNoMoreData(false);
            initServerData();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initEvent() {
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // A position maps straight into mList because the adapter was given this same list.
            HotongoRoomMatchEnroll item = mList.get(position);
            // Allocated entries can be neither selected nor deselected.
            if (item.getAllocationStatus()) {
                return;
            }
            Boolean oldStatus = item.getSelectStatus();
            // The limits apply only when adding. Deselecting a chosen entry still works when the
            // count is already at the limit.
            if (flag == 0 && selectUserIds.size() >= 2 && !oldStatus) {
                ToastUtil.getInstance(mContext).shortToast("只能选择两个学生");
            } else if (flag == 1 && selectUserIds.size() >= 1 && !oldStatus) {
                ToastUtil.getInstance(mContext).shortToast("只能选择一个执黑者");
            } else if (flag == 2 && selectUserIds.size() >= 1 && !oldStatus) {
                ToastUtil.getInstance(mContext).shortToast("只能选择一个执白者");
            } else {
                if (oldStatus) {
                    if (flag == 1) {
                        selectBlackUser = null;
                    } else if (flag == 2) {
                        selectWhiteUser = null;
                    }
                    // The argument is a Long, so List.remove(Object) runs and removes that id by
                    // value rather than by index.
                    selectUserIds.remove(item.getStudentId());
                } else {
                    if (flag == 1) {
                        selectBlackUser = item;
                    } else if (flag == 2) {
                        selectWhiteUser = item;
                    }
                    selectUserIds.add(item.getStudentId());
                }
                item.setSelectStatus(!oldStatus);
                // The whole list is handed to the adapter again so the new selection state is
                // drawn.
                listItemAdapter.upDataData(mList);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getLayout() {
        return R.layout.match_enroll_list_select_activity;
    }

    @Override
    public void successList(List<HotongoRoomMatchEnroll> list) {
        onFinish();
        if (list != null) {
            // New entries are appended after the existing ones, which is why a refresh clears
            // mList and re-adds the cached user first.
            mList.addAll(list);
            for (HotongoRoomMatchEnroll item : mList) {
                if (item == null) {
                    continue;
                }
                // Matching compares the id as a string. A student with id 34 is marked allocated
                // when the split array holds "34".
                item.setAllocationStatus(ArrayUtil.contains(allocationUserIds, String.valueOf(item.getStudentId())));
            }
            if (listItemAdapter == null) {
                listItemAdapter = new MatchEnrollListItemSelectAdapter(mContext, mList);
                mListView.setAdapter(listItemAdapter);
            } else {
                listItemAdapter.upDataData(mList);
            }
        }
    }

    @Override
    public void onFinish() {
        // This field is null once the bindings are cleared, so a late callback does nothing.
        if (mSwipeLayout != null) {
            mSwipeLayout.finishRefresh();
        }
    }
}
