/*
 * Binds TeacherDetailActivity's seven view fields by id and attaches click listeners to seven
 * rows, each of which forwards to the activity's onClick, where the view id picks the action. The
 * row views are kept in fields so unbind can detach their listeners. findRequiredView and
 * findRequiredViewAsType throw if an id is missing or a view has the wrong type, so the layout
 * must provide all fourteen views.
 */
package cn.syveza.hoetom.teacher.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class TeacherDetailActivity_ViewBinding<T extends TeacherDetailActivity> implements Unbinder {
    protected T target;

    private View viewYykt;
    private View viewMszd;
    private View viewMatch;
    private View viewGkkt;
    private View viewQjjj;
    private View viewSendMsg;
    private View viewMeVideo;


    /**
     * target is final so the anonymous listeners below can call its onClick.
     */
    public TeacherDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.ivUserHeader = finder.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
        target.tvUserNickName = finder.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
        target.ivUserRole = finder.findRequiredViewAsType(source, R.id.iv_user_role, "field 'ivUserRole'", ImageView.class);
        target.tvUserDan = finder.findRequiredViewAsType(source, R.id.tv_user_dan, "field 'tvUserDan'", TextView.class);
        target.tvUserAttention = finder.findRequiredViewAsType(source, R.id.tv_user_attention, "field 'tvUserAttention'", TextView.class);
        target.tvUserFens = finder.findRequiredViewAsType(source, R.id.tv_user_fens, "field 'tvUserFens'", TextView.class);
        target.tvUserSign = finder.findRequiredViewAsType(source, R.id.tv_user_sign, "field 'tvUserSign'", TextView.class);

        // DebouncingOnClickListener filters rapid repeated taps and passes an accepted click to
        // doClick. The same pattern repeats for each of the seven rows.
        viewYykt = finder.findRequiredView(source, R.id.ll_yykt, "method 'onClick'");
        viewYykt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        viewMszd = finder.findRequiredView(source, R.id.ll_mszd, "method 'onClick'");
        viewMszd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        viewMatch = finder.findRequiredView(source, R.id.ll_match, "method 'onClick'");
        viewMatch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        viewGkkt = finder.findRequiredView(source, R.id.ll_gkkt, "method 'onClick'");
        viewGkkt.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        viewQjjj = finder.findRequiredView(source, R.id.ll_qjjj, "method 'onClick'");
        viewQjjj.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        viewSendMsg = finder.findRequiredView(source, R.id.ll_send_msg, "method 'onClick'");
        viewSendMsg.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        viewMeVideo = finder.findRequiredView(source, R.id.ll_me_video, "method 'onClick'");
        viewMeVideo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }


    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding works only once: the first call clears everything and drops target, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivUserHeader = null;
        target.tvUserNickName = null;
        target.ivUserRole = null;
        target.tvUserDan = null;
        target.tvUserAttention = null;
        target.tvUserFens = null;
        target.tvUserSign = null;

        // Removing each listener stops a later tap from reaching the activity once its fields are
        // null. The row references are then dropped.
        viewYykt.setOnClickListener(null);
        viewYykt = null;
        viewMszd.setOnClickListener(null);
        viewMszd = null;
        viewMatch.setOnClickListener(null);
        viewMatch = null;
        viewGkkt.setOnClickListener(null);
        viewGkkt = null;
        viewQjjj.setOnClickListener(null);
        viewQjjj = null;
        viewSendMsg.setOnClickListener(null);
        viewSendMsg = null;
        viewMeVideo.setOnClickListener(null);
        viewMeVideo = null;

        this.target = null;
    }
}
