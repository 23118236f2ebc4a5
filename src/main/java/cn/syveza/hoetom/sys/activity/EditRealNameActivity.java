/*
 * Edits the current user's real name. The field is prefilled from the "realName" extra, and the
 * title's right text and btn_ok both run the same steps. A trimmed name that passes dealName is
 * stored in userrealName and sent through the presenter as a UserRequest with the stored user id.
 * updateUserSuccess then returns that name under extra "etName" with result code 301 and closes
 * the screen. Nothing is sent for an invalid name.
 */
package cn.syveza.hoetom.sys.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.presenter.IUserUpdatePresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserUpdatePresenterImpl;
import cn.syveza.hoetom.sys.view.IUserUpdateView;
import cn.syveza.hoetom.sys.vo.UserRequest;

public class EditRealNameActivity extends BaseActivity implements IUserUpdateView {
    @BindView(R.id.nick_name_et)
    EditText etName;
    private IUserUpdatePresenter userUpdatePresent;
    /**
     * Holds the name between the request and updateUserSuccess, so the returned value matches what
     * was sent.
     */
    private String userrealName;

    @Override
    public int getLayout() {
        return R.layout.sys_real_name_edit;
    }

    @Override
    public void initTitle() {
        BaseTitle titleUtils = BaseTitle.getTitleUtil(this, mView);
        titleUtils.TitleName("修改真实名称");
        titleUtils.rightTextView("修改", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means "  A  " is checked and sent as "A".
                String name = etName.getText().toString().trim();
                if (dealName(name)) return;
               userrealName=name;
                updateUser(name);
            }
        });
    }

    @Override
    protected void initData() {
        Intent intent=getIntent();
        etName.setText(intent.getStringExtra("realName"));
        // The presenter must exist before either click path calls updateUser.
        initPresenter();
    }
    private void initPresenter() {
        if (userUpdatePresent==null) {
            userUpdatePresent=new UserUpdatePresenterImpl(mContext,this);
        }
    }
    @Override
    protected void initEvent() {

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Reached through the btn_ok listener set by the view binding; it repeats the title
        // button's steps.
        switch (v.getId()) {
            case R.id.btn_ok:
                String name = etName.getText().toString().trim();
                if (dealName(name)) return;
                userrealName=name;
                updateUser(name);

                break;
        }
    }

    private void updateUser(String name) {
        // The id comes from shared preferences; only userId and real name are set on the request.
        Long userId= UserSharedPreferenceUtil.getUserId(mContext);
        UserRequest userRequest = new UserRequest.Builder()
                .userId(userId)
                .userRealName(name).build();
        userUpdatePresent.updateUser(userRequest);
    }

    /** Returns true when the name is invalid (a toast has been shown). */
    private boolean dealName(String name) {
        if (name.matches("^[a-z0-9A-Z\u4e00-\u9fa5]+$")) {
            // The length comes from StringUtils.getLength, and a value from 1 to 10 passes; both
            // bounds share one message.
            int length = StringUtils.getLength(name);
            if (length < 1) {
                ToastUtil.getInstance(mContext).longToast("名称不能少于1个字符且不能超过10个字符");
                return true;
            }
            if (length > 10) {
                ToastUtil.getInstance(mContext).longToast("名称不能少于1个字符且不能超过10个字符");
                return true;
            }
        } else {
            ToastUtil.getInstance(mContext).longToast("名称只能包含中文、字母和数字");
            return true;
        }
        return false;
    }

    @Override
    public void updateUserSuccess() {
        Intent intent =new Intent(mContext,MeInfoActivity.class);
        intent.putExtra("etName",userrealName);
        // Result code 301 marks a real-name change; the nickname screen uses 300 with the same
        // "etName" key.
        setResult(301,intent);
        finish();
    }
}
