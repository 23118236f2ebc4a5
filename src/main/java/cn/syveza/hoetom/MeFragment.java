/*
 * Shows the signed-in user's profile page and sends each tapped row to another screen. onResume
 * reads the cached user and switches between the logged-in and logged-out panels. When the cached
 * user has an id, it asks the detail presenter to fetch fresh data, and the presenter calls back
 * into detailSuccess. detailSuccess caches the returned user and fills in the header, counters and
 * role-dependent rows. onClick and the two auth helpers read the shared loginUser field, so their
 * userId and status values come from the latest cache read or server reply.
 */
package cn.syveza.hoetom;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.syveza.common.framework.BasePageFragment;
import cn.syveza.common.utils.ToastUtil;
import cn.syveza.hoetom.common.cache.UserSharedPreferenceUtil;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.common.util.LoginUtil;
import cn.syveza.hoetom.game.activity.GameMeActivity;
import cn.syveza.hoetom.manual.activity.MyMineKifuParentActivity;
import cn.syveza.hoetom.room.activity.GkktMeListActivity;
import cn.syveza.hoetom.room.activity.MatchMeListActivity;
import cn.syveza.hoetom.room.activity.QjjjMeListActivity;
import cn.syveza.hoetom.room.activity.YyktMeListActivity;
import cn.syveza.hoetom.sys.activity.BindingActivity;
import cn.syveza.hoetom.sys.activity.LoginActivity;
import cn.syveza.hoetom.sys.activity.MeAccountActivity;
import cn.syveza.hoetom.sys.activity.MeInfoActivity;
import cn.syveza.hoetom.sys.activity.PrivacyActivity;
import cn.syveza.hoetom.sys.activity.RealNameAuthActivity;
import cn.syveza.hoetom.sys.activity.SettingActivity;
import cn.syveza.hoetom.sys.activity.TeacherAuthActivity;
import cn.syveza.hoetom.sys.model.SysUser;
import cn.syveza.hoetom.sys.presenter.IUserDetailPresenter;
import cn.syveza.hoetom.sys.presenter.impl.UserDetailPresenterImpl;
import cn.syveza.hoetom.sys.view.IUserDetailView;
import cn.syveza.hoetom.teacher.activity.TeacherIncomeInfoActivity;
import cn.syveza.hoetom.video.activity.SysVideoListctivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

/**
 * Implements IUserDetailView so the presenter can hand the fetched user record back through
 * detailSuccess.
 */
public class MeFragment extends BasePageFragment implements IUserDetailView {

    /**
     * View references are package-private so the binding class in this package can assign them at
     * bind time and null them on unbind; outside that window they are null.
     */
    ImageView ivUserHeader;
    TextView tvUserNickName;
    TextView tvUserDan;
    TextView tvUserAttention;
    TextView tvUserFens;
    TextView tvUserSign;
    LinearLayout llMeIncomes;
    LinearLayout llMeReal;
    LinearLayout llMeAuth;
    ImageView ivUserRole;
    LinearLayout llLogin;
    LinearLayout llNoLogin;
    LinearLayout llMeVideo;


    /**
     * Created on the first onResume and reused on later resumes, so one fragment instance keeps a
     * single presenter.
     */
    private IUserDetailPresenter detailPresenter;
    /**
     * Last known user: null when nothing is cached. It is replaced from the cache in refreshView
     * and onResume, and by the server copy in detailSuccess.
     */
    private SysUser loginUser;

    @Override
    public View getLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with a null parent, so layout params on the layout's root are not resolved
        // against the container.
        return inflater.inflate(R.layout.main_fragment_me, null);
    }

    @Override
    public void initView() {

    }

    @Override
    public void fetchData() {

    }

    @Override
    public void refreshView() {
        //刷新我的页面、主要是用来刷新是否登陆
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        // Exactly one of the two panels is visible: the logged-in panel when a cached user exists,
        // the prompt panel otherwise.
        llLogin.setVisibility(loginUser == null ? View.GONE : View.VISIBLE);
        llNoLogin.setVisibility(loginUser == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (detailPresenter == null) {
            detailPresenter = new UserDetailPresenterImpl(mContext, this);
        }
        loginUser = UserSharedPreferenceUtil.getUser(mContext);
        // Details are fetched only when the cached user has an id. A cached user without an id
        // still gets the logged-in panel below, but the profile views keep whatever they last
        // showed.
        if (loginUser != null && loginUser.getUserId() != null) {
            Integer userRole = loginUser.getUserRole();
            //如果是老师展示我的视频
            if (userRole == 1) {//教师
                llMeVideo.setVisibility(View.VISIBLE);
            } else {
                llMeVideo.setVisibility(View.GONE);
            }
            // The presenter reports back through detailSuccess, which overwrites loginUser and
            // redraws the profile header.
            detailPresenter.detail(loginUser.getUserId());
        }
        // Repeats the panel toggle from refreshView, so a resume on its own keeps the panels in
        // step with the cache.
        llLogin.setVisibility(loginUser == null ? View.GONE : View.VISIBLE);
        llNoLogin.setVisibility(loginUser == null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // Only the cases that pass arguments create a bundle; the rest start their screen without
        // extras.
        Bundle bundle = null;
        switch (view.getId()) {
            case R.id.tv_edit_user_info://编辑用户信息
                // Each gated row opens its screen only when isLoginAndToLogin returns true;
                // otherwise this switch starts nothing for that tap.
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    IntentUtils.startActivity(mContext, MeInfoActivity.class);
                }
                break;
            case R.id.ll_me_incomes:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    IntentUtils.startActivity(mContext, TeacherIncomeInfoActivity.class);
                }
                break;
            case R.id.ll_me_real:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    dealRealAuth();
                }
                break;
            case R.id.ll_me_auth:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    dealTeacherAuth();
                }
                break;
            case R.id.ll_me_yykt:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    bundle = new Bundle();
                    // userId comes from loginUser as of the last resume or detail reply. flag is
                    // set to 1 here and for the gkkt, qjjj and match lists, while the game and
                    // video screens get only userId.
                    bundle.putLong("userId", loginUser.getUserId());
                    bundle.putInt("flag", 1);
                    IntentUtils.startActivity(mContext, YyktMeListActivity.class, bundle);
                }
                break;
            case R.id.ll_me_mszd:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    bundle = new Bundle();
                    bundle.putLong("userId", loginUser.getUserId());
                    IntentUtils.startActivity(mContext, GameMeActivity.class, bundle);
                }
                break;
            case R.id.ll_me_gkkt:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    bundle = new Bundle();
                    bundle.putLong("userId", loginUser.getUserId());
                    bundle.putInt("flag", 1);
                    IntentUtils.startActivity(mContext, GkktMeListActivity.class, bundle);
                }
                break;
            case R.id.ll_me_qjjj:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    bundle = new Bundle();
                    bundle.putLong("userId", loginUser.getUserId());
                    bundle.putInt("flag", 1);
                    IntentUtils.startActivity(mContext, QjjjMeListActivity.class, bundle);
                }
                break;
            case R.id.ll_me_kifu:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    IntentUtils.startActivity(mContext, MyMineKifuParentActivity.class);
                }
                break;
            case R.id.ll_me_concin:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    IntentUtils.startActivity(mContext, MeAccountActivity.class);
                }
                break;
            case R.id.ll_me_bind:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    IntentUtils.startActivity(mContext, BindingActivity.class);
                }
                break;
            // Settings, privacy and the login button skip the login gate and open even with no
            // cached user.
            case R.id.ll_me_set:
                IntentUtils.startActivity(mContext, SettingActivity.class);
                break;
            case R.id.ll_me_privacy:
                IntentUtils.startActivity(mContext, PrivacyActivity.class);
                break;
            case R.id.btn_login:
                IntentUtils.startActivity(mContext, LoginActivity.class);
                break;
            case R.id.ll_me_video:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    bundle = new Bundle();
                    bundle.putLong("userId", loginUser.getUserId());
                    IntentUtils.startActivity(mContext, SysVideoListctivity.class, bundle);
                }
                break;
            case R.id.ll_me_match:
                if (LoginUtil.isLoginAndToLogin(mContext)) {
                    bundle = new Bundle();
                    bundle.putLong("userId", loginUser.getUserId());
                    bundle.putInt("flag", 1);
                    IntentUtils.startActivity(mContext, MatchMeListActivity.class, bundle);
                }
                break;
        }
    }

    /**
     * 处理教师申请认证
     */
    private void dealTeacherAuth() {
        // A null status counts as not approved and opens the application screen; only a status of
        // exactly 1 shows the toast instead.
        Integer authStatus = loginUser.getAuthStatus();
        if (authStatus != null && authStatus == 1) {//通过
            ToastUtil.getInstance(mContext).shortToast("已经通过资质认证");
        } else {
            Bundle bundle = new Bundle();
            // Both auth helpers pass fromFlag 2 to the screen they open.
            bundle.putInt("fromFlag", 2);
            IntentUtils.startActivity(mContext, TeacherAuthActivity.class, bundle);
        }
    }

    /**
     * 处理实名认证
     */
    private void dealRealAuth() {
        // Same rule as dealTeacherAuth: null or any value other than 1 opens the real-name screen,
        // and 1 only shows a toast.
        Integer realAuthentication = loginUser.getRealAuthentication();
        if (realAuthentication != null && realAuthentication == 1) {//通过
            ToastUtil.getInstance(mContext).shortToast("已经通过实名认证");
        } else {
            Bundle bundle = new Bundle();
            bundle.putInt("fromFlag", 2);
            IntentUtils.startActivity(mContext, RealNameAuthActivity.class, bundle);
        }
    }


    @Override
    public void detailSuccess(SysUser user) {
        // Replaces both the in-memory user and the cached JSON copy, so later cache reads in
        // refreshView and onResume see the server data.
        loginUser = user;
        UserSharedPreferenceUtil.saveUser(mContext, loginUser.userToJson());
        //更新界面上用户信息
        Integer userRole = user.getUserRole();

        // Glide loads the avatar from the URL built from the stored header path. It decodes it as
        // an 80x80 center-cropped bitmap with no fade, showing the role's default image while
        // loading.
        Glide.with(mContext).load(UrlConstant.getPicPath(user.getUserHeader()))
                .asBitmap().dontAnimate().override(80, 80).centerCrop()
                .placeholder(userRole == 1 ? R.drawable.sys_teacher_default_header : R.drawable.sys_student_default_header)
                .into(new BitmapImageViewTarget(ivUserHeader) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        // The bitmap is wrapped and clipped to a circle.
                        circularBitmapDrawable.setCircular(true);
                        ivUserHeader.setImageDrawable(circularBitmapDrawable);
                    }
                });

        tvUserNickName.setText(user.getUserNickName());
        // Role 1 gets the teacher badge, and every other role gets the student badge.
        int roleDrawableId = userRole == 1 ? R.drawable.role_teacher : R.drawable.role_student;
        ivUserRole.setImageDrawable(getResources().getDrawable(roleDrawableId));

        // The numeric level is turned into display text by DanEnum.getValue.
        tvUserDan.setText(DanEnum.getValue(user.getUserLevel()));
        // Null counts display as 0; for example, a null attention count shows "关注 0".
        tvUserAttention.setText("关注 " + (user.getAttentionCount() == null ? 0 : user.getAttentionCount()));
        tvUserFens.setText("粉丝 " + (user.getFansCount() == null ? 0 : user.getFansCount()));
        tvUserSign.setText(user.getUserSign());

        //老师显示收入、资质认证等信息
        llMeIncomes.setVisibility(userRole == 1 ? View.VISIBLE : View.GONE);
        // The real-name row follows the same teacher-only test as the income row, so a non-teacher
        // sees neither.
        llMeReal.setVisibility(userRole == 1 ? View.VISIBLE : View.GONE);
        //学生不能申请资质认证
        llMeAuth.setVisibility(userRole == 1 ? View.VISIBLE : View.GONE);
    }

}
