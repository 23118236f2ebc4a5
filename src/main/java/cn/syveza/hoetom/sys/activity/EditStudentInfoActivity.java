/*
 * Collects a student's sex and level and saves both. Tapping a sex icon or picking an entry from
 * the level action sheet records an index and then calls dealBtnOk. Only when both indices are set
 * does the OK button get its enabled background and a click listener. That listener sends a
 * request built from the cached user's id. The presenter's success callback closes the screen. The
 * handlers rely on initData having loaded the user and the presenter.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.views.alertdialog.AlertView;
import cn.syveza.common.views.alertdialog.OnItemClickListener;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.enumeration.StudentDanEnum;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserUpdatePresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserUpdatePresenterImpl;
import cn.syveza.hoetom.sys.view.IUserUpdateView;
import cn.syveza.hoetom.sys.vo.UserRequest;

public class EditStudentInfoActivity extends BaseActivity implements IUserUpdateView {
    ImageView ivMan;
    ImageView ivWoman;
    TextView tvDan;
    Button btnOk;

    /**
     * -1 means no sex chosen yet; dealSelect stores 0 for the man icon and 1 for the woman icon,
     * and the value is sent as userSex.
     */
    private Integer selectFlag = -1;
    /**
     * -1 means no level chosen; otherwise it is the action-sheet position, used both as the
     * StudentDanEnum lookup index and as userLevel in the request.
     */
    private Integer selectDan = -1;
    private SysUser user;
    private IUserUpdatePresenter userUpdatePresent;

    @Override
    public int getLayout() {
        return R.layout.sys_edit_student_info;
    }

    @Override
    protected void initData() {
        initPresenter();
        user = UserSharedPreferenceUtil.getUser(mContext);
    }

    private void initPresenter() {
        if (userUpdatePresent == null) {
            userUpdatePresent = new UserUpdatePresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_man:
                dealSelect(0);
                break;
            case R.id.iv_woman:
                dealSelect(1);
                break;
            case R.id.rl_choose_dan:
                dealChooseDan();
                break;

            default:
                break;
        }
    }

    /**
     * Any value other than 0 highlights the woman icon; onClick only passes 0 or 1.
     */
    private void dealSelect(int selectFlag) {
        this.selectFlag = selectFlag;
        if (selectFlag == 0) {
            ivMan.setImageResource(R.drawable.sys_user_sex_man_selected);
            ivWoman.setImageResource(R.drawable.sys_user_sex_woman_no_selected);
        } else {
            ivMan.setImageResource(R.drawable.sys_user_sex_man_no_selected);
            ivWoman.setImageResource(R.drawable.sys_user_sex_woman_selected);
        }
        dealBtnOk();
    }

    private void dealBtnOk() {
        // Until both are set, this method neither restyles nor wires the button. Each later call
        // attaches a fresh listener, and that listener reads the fields at click time. For
        // example, man (0) with no level leaves the button untouched. Choosing level 2 then
        // enables it. Tapping woman afterwards makes the request carry sex 1 and level 2.
        if (selectDan != -1 && selectFlag != -1) {
            btnOk.setBackground(getResources().getDrawable(R.drawable.btn_46b6ff_radiu_20));
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UserRequest request = new UserRequest.Builder()
                            .userId(user.getUserId())
                            .userSex(selectFlag)
                            .userLevel(selectDan)
                            .build();
                    userUpdatePresent.updateUser(request);
                }
            });
        }
    }

    private void dealChooseDan() {
        new AlertView(null, null, "取消", null, StudentDanEnum.getValues(), mContext, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // A position of -1 is ignored, leaving the earlier level and the button state
                // unchanged.
                if (position != -1) {
                    selectDan = position;
                    tvDan.setText(StudentDanEnum.getValue(position));
                    dealBtnOk();
                }
            }
        }).show();
    }

    /**
     * Only closes the screen; no result is set for the caller.
     */
    @Override
    public void updateUserSuccess() {
        finish();
    }

    @Override
    public void initTitle() {

    }
}
