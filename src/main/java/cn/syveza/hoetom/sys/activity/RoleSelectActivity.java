/*
 * Lets a user pick a teacher or student role, saves it through the user-update presenter and then
 * opens the matching profile editor. initData loads the cached user and creates the presenter.
 * Tapping either image calls dealSelect, which swaps both images, restyles the next button and
 * installs its listener. Tapping next sends a request with the user id and role, and on success
 * updateUserSuccess closes this screen and starts the teacher or student editor based on
 * selectFlag. The next button has no listener until a role is tapped.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserUpdatePresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserUpdatePresenterImpl;
import cn.syveza.hoetom.sys.view.IUserUpdateView;
import cn.syveza.hoetom.sys.vo.UserRequest;

import com.alibaba.fastjson.JSONObject;

public class RoleSelectActivity extends BaseActivity implements IUserUpdateView {

    ImageView ivTeacher;
    ImageView ivStudent;
    Button btnRoleNext;

    /**
     * Last chosen role, 1 for teacher and 2 for student; null until a role image is tapped, and
     * read by updateUserSuccess to pick the next screen.
     */
    private Integer selectFlag;
    private IUserUpdatePresenter userUpdatePresenter;

    private SysUser user;

    @Override
    public int getLayout() {
        return R.layout.sys_role_select;
    }

    @Override
    protected void initData() {
        user = UserSharedPreferenceUtil.getUser(mContext);
        initPresenter();
    }

    /**
     * Creates the presenter at most once, so later calls reuse the same instance.
     */
    private void initPresenter() {
        if (userUpdatePresenter == null) {
            userUpdatePresenter = new UserUpdatePresenterImpl(mContext, this);
        }
    }

    @Override
    public void initTitle() {
    }

    @Override
    protected void initEvent() {

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the two role images are handled here; other ids do nothing beyond the base class
        // call above.
        switch (view.getId()) {
            case R.id.iv_teacher:
                dealSelect(1);
                break;
            case R.id.iv_student:
                dealSelect(2);
                break;
        }
    }

    /**
     * Any flag other than 1 is shown as student. Each call replaces the next button's listener, so
     * the request carries the most recent choice: tapping teacher then student sends role 2.
     */
    private void dealSelect(int flag) {
        selectFlag = flag;
        if (flag == 1) {
            ivTeacher.setImageResource(R.drawable.sys_role_teacher_selected);
            ivStudent.setImageResource(R.drawable.sys_role_student_no_selected);
        } else {
            ivTeacher.setImageResource(R.drawable.sys_role_teacher_no_selected);
            ivStudent.setImageResource(R.drawable.sys_role_student_selected);
        }
        btnRoleNext.setBackground(getResources().getDrawable(R.drawable.btn_46b6ff_radiu_20));
        btnRoleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("userRole", flag);
                // The in-memory user gets the new role before the request is sent, so it holds
                // that role whether or not the update succeeds.
                user.setUserRole(flag);
                UserRequest request = new UserRequest.Builder()
                        .userId(user.getUserId())
                        .userRole(flag)
                        .build();
                userUpdatePresenter.updateUser(request);
            }
        });
    }

    @Override
    public void updateUserSuccess() {
        // The next activity still starts after finish, because finish only schedules this screen
        // to close.
        finish();
        if (selectFlag == 1) IntentUtils.startActivity(mContext, EditTeacherInfoActivity.class);
        else IntentUtils.startActivity(mContext, EditStudentInfoActivity.class);

    }

}
