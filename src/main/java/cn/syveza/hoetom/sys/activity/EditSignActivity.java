/*
 * Lets the user edit their profile signature. initData loads the cached user, fills the field with
 * its current signature and creates the update presenter. The title's save action trims the text
 * and either rejects it with a toast or sends an update request through that presenter. The
 * presenter's success callback hands the saved text back to the caller. The save action needs
 * initData to have run first, because it uses the presenter created there.
 */
package cn.syveza.hoetom.sys.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.common.utils.StringUtils;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserUpdatePresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserUpdatePresenterImpl;
import cn.syveza.hoetom.sys.view.IUserUpdateView;
import cn.syveza.hoetom.sys.vo.UserRequest;

/**
 * Screen for editing the user's signature. Saving sends the update; once the server accepts it,
 * the screen returns result code 400 with the new text under the "etName" extra.
 */
public class EditSignActivity extends BaseActivity implements IUserUpdateView {

    /**
     * Not assigned in this class; it must be populated before initData and the save action read
     * it.
     */
    EditText etSign;

    private SysUser user;
    /**
     * Holds the trimmed text from the latest save tap; updateUserSuccess returns this same value,
     * so it must stay unchanged between sending the request and the callback.
     */
    private String userSign;
    private IUserUpdatePresenter userUpdatePresent;

    @Override
    public int getLayout() {
        return R.layout.sys_sign_edit;
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void initTitle() {
        BaseTitle titleUtil = BaseTitle.getTitleUtil(this, mView);
        titleUtil.TitleName("修改签名");
        titleUtil.rightTextView("保存", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming keeps surrounding whitespace out of both the length check and the saved
                // value.
                userSign = etSign.getText().toString().trim();
                // The comparison is strictly greater, so a length of exactly 20 is accepted and 21
                // is rejected.
                if (StringUtils.getLength(userSign) > 20) {
                    ToastUtil.getInstance(mContext).shortToast("签名过长，不能超过20个字。");
                } else {
                    updateUser();
                }
            }
        });
        titleUtil.showRightTextView();
    }

    @Override
    protected void initData() {
        user = UserSharedPreferenceUtil.getUser(mContext);
        getIntent();
        etSign.setText(user.getUserSign());
        initPresenter();
    }

    /**
     * Lazily creates the presenter; later calls keep the existing instance.
     */
    private void initPresenter() {
        if (userUpdatePresent == null) {
            userUpdatePresent = new UserUpdatePresenterImpl(mContext, this);
        }
    }

    private void updateUser() {
        // The id is read from preferences here rather than from the user loaded in initData.
        Long userId = UserSharedPreferenceUtil.getUserId(mContext);
        UserRequest request = new UserRequest.Builder().userId(userId).userSign(userSign).build();
        userUpdatePresent.updateUser(request);
    }

    @Override
    public void updateUserSuccess() {
        // The intent only carries data back through setResult; it is not started here.
        Intent intent = new Intent(mContext, MeInfoActivity.class);
        intent.putExtra("etName", userSign);
        setResult(400, intent);
        finish();
    }
}
