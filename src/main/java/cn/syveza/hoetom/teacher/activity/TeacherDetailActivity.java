/*
 * Shows a teacher's profile page and links to that teacher's related lists and to a chat. initData
 * reads teacherId from the launching bundle, creates the presenter and requests the teacher. The
 * presenter answers through successGetTeacherById, which stores the Teacher and fills the avatar,
 * name, role badge and dan text. Seven clickable rows route through onClick. Six of them open a
 * list screen with the teacher's id, and the message row opens a chat using the stored Teacher.
 */
package cn.syveza.hoetom.teacher.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.syveza.common.framework.BaseActivity;
import cn.syveza.common.framework.BaseTitle;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.common.enumeration.DanEnum;
import cn.syveza.hoetom.common.util.IntentUtils;
import cn.syveza.hoetom.game.activity.GameMeActivity;
import cn.syveza.hoetom.message.activity.ChatMessageActivity;
import cn.syveza.hoetom.room.activity.GkktMeListActivity;
import cn.syveza.hoetom.room.activity.MatchMeListActivity;
import cn.syveza.hoetom.room.activity.QjjjMeListActivity;
import cn.syveza.hoetom.room.activity.YyktMeListActivity;
import cn.syveza.hoetom.teacher.model.Teacher;
import cn.syveza.hoetom.teacher.presenter.ITeacherInfoPresenter;
import cn.syveza.hoetom.teacher.presenter.impl.TeacherInfoPresenterImpl;
import cn.syveza.hoetom.teacher.view.ITeacherInfoView;
import cn.syveza.hoetom.video.activity.SysVideoListctivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class TeacherDetailActivity extends BaseActivity implements ITeacherInfoView {
    ImageView ivUserHeader;
    TextView tvUserNickName;
    ImageView ivUserRole;
    TextView tvUserDan;
    TextView tvUserAttention;
    TextView tvUserFens;
    TextView tvUserSign;

    private ITeacherInfoPresenter teacherInfoPresenter;

    /**
     * Read once in initData and sent both to the presenter lookup and to every list screen opened
     * from onClick.
     */
    private Long teacherId;


    /**
     * Null until successGetTeacherById runs, and fillUI and dealSenMsg both read it.
     */
    private Teacher teacher;

    @Override
    public int getLayout() {
        return R.layout.teacher_detail;
    }

    @Override
    public void initTitle() {
        BaseTitle util = BaseTitle.getTitleUtil(this, mView);
        util.TitleName("老师主页");
        util.leftImageBtn(R.drawable.fanhuihei);

    }

    @Override
    protected void initData() {
        // Bundle.getLong returns 0 when the key is absent, so a launch without teacherId looks up
        // id 0.
        teacherId = IntentUtils.getBundle(this).getLong("teacherId");


        initPresenter();
        // The presenter has to exist before this call, which is why initPresenter runs first.
        teacherInfoPresenter.getTeacherById(teacherId);
    }

    private void initPresenter() {
        if (teacherInfoPresenter == null) {
            teacherInfoPresenter = new TeacherInfoPresenterImpl(mContext, this);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // One bundle per click, shared by the six list destinations: userId is the teacher's id
        // and flag is the fixed value 2. A click on a view id not listed falls through after
        // super.onClick and does nothing more.
        Bundle bundle = new Bundle();
        bundle.putLong("userId", teacherId);
        bundle.putInt("flag", 2);
        switch (v.getId()) {
            case R.id.ll_yykt:
                IntentUtils.startActivity(mContext, YyktMeListActivity.class, bundle);
                break;
            case R.id.ll_mszd:
                IntentUtils.startActivity(mContext, GameMeActivity.class, bundle);
                break;
            case R.id.ll_match:
                IntentUtils.startActivity(mContext, MatchMeListActivity.class, bundle);
                break;
            case R.id.ll_gkkt:
                IntentUtils.startActivity(mContext, GkktMeListActivity.class, bundle);
                break;
            case R.id.ll_qjjj:
                IntentUtils.startActivity(mContext, QjjjMeListActivity.class, bundle);
                break;
            case R.id.ll_send_msg:
                dealSenMsg();
                break;
            case R.id.ll_me_video:
                IntentUtils.startActivity(mContext, SysVideoListctivity.class, bundle);
                break;

        }
    }



    /**
     * Builds its own bundle because the chat screen takes the whole Teacher under toUser, not an
     * id. Before the lookup succeeds, that value is null.
     */
    private void dealSenMsg() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("toUser", teacher);
        IntentUtils.startActivity(mContext, ChatMessageActivity.class, bundle);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Stores the teacher before calling fillUI, which reads it through the field rather than
     * taking a parameter.
     */
    @Override
    public void successGetTeacherById(Teacher teacher) {
        this.teacher = teacher;
        fillUI();
    }

    /**
     * Precondition: teacher is non-null. The avatar goes through UrlConstant.getImagePath and
     * loads as an 80x80 center-cropped bitmap without animation, with the default teacher header
     * shown until it arrives. The anonymous target wraps the bitmap in a RoundedBitmapDrawable
     * before setting it on ivUserHeader. The name shown is the real name, and the role icon is
     * always the teacher badge.
     */
    private void fillUI() {
        Glide.with(mContext)
                .load(UrlConstant.getImagePath(teacher.getAvatarUrl()))
                .asBitmap()
                .dontAnimate()
                .override(80, 80)
                .centerCrop()
                .placeholder(R.drawable.sys_teacher_default_header)
                .into(new BitmapImageViewTarget(ivUserHeader) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                        circularBitmapDrawable.setCircular(false);
                        ivUserHeader.setImageDrawable(circularBitmapDrawable);
                    }
                });
        tvUserNickName.setText(teacher.getRealName());
        ivUserRole.setImageDrawable(getResources().getDrawable(R.drawable.role_teacher));
        // DanEnum.getValue turns the teacher's dan value into the displayed text.
        tvUserDan.setText(DanEnum.getValue(teacher.getDan()));
    }
}
