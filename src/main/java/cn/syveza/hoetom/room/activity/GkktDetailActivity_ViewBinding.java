/*
 * Binds GkktDetailActivity's view fields and click handlers from a source through a Finder, and
 * undoes that in unbind. The constructor looks up each required view by id, casts it to the
 * field's declared type and assigns it to the target. Eight clickable views get a
 * DebouncingOnClickListener that forwards to target.onClick, and each of those views is also kept
 * in a field here so unbind can detach its listener. unbind clears the target at its end, so a
 * second call throws IllegalStateException.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

public class GkktDetailActivity_ViewBinding<T extends GkktDetailActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; set to null at the end of unbind, which marks the bindings
     * as cleared.
     */
    protected T target;

    /**
     * This and the seven fields below each keep one view that received a click listener, so unbind
     * can remove it later.
     */
    private View view2131296657;

    private View view2131296718;

    private View view2131296367;

    private View view2131296702;

    private View view2131296850;

    private View view2131296709;

    private View view2131296354;

    private View view2131296334;

    /**
     * The required lookups fail when an id is missing from the source, so the layout must contain
     * every id used here; the quoted text names the field or method for that error.
     */
    public GkktDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Scratch holder for views that need both a typed field and a listener; it is reassigned
        // before each such binding.
        View view;
        target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
        target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
        target.tvRoomEndDate = finder.findRequiredViewAsType(source, R.id.tv_room_end_date, "field 'tvRoomEndDate'", TextView.class);
        target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
        target.tvRoomPirce1 = finder.findRequiredViewAsType(source, R.id.tv_room_price_1, "field 'tvRoomPirce1'", TextView.class);
        target.tvRoomPirce2 = finder.findRequiredViewAsType(source, R.id.tv_room_price_2, "field 'tvRoomPirce2'", TextView.class);
        // The view is fetched untyped first, so the same reference can be cast into the field and
        // also stored for its listener.
        view = finder.findRequiredView(source, R.id.iv_teacher_pic, "field 'ivTeacherPic' and method 'onClick'");
        target.ivTeacherPic = finder.castView(view, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
        view2131296657 = view;
        // The debouncing listener drops clicks that come too soon after an accepted one. All eight
        // listeners call the same target.onClick, so the activity must tell them apart by
        // v.getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
        target.tvRoomLessonCount = finder.findRequiredViewAsType(source, R.id.tv_room_lesson_count, "field 'tvRoomLessonCount'", TextView.class);
        target.listview = finder.findRequiredViewAsType(source, R.id.lv_lessons, "field 'listview'", NoScrollListview.class);
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
        target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        view2131296718 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
        view = finder.findRequiredView(source, R.id.btn_stus_or_follow, "field 'btnStusOrFollow' and method 'onClick'");
        target.btnStusOrFollow = finder.castView(view, R.id.btn_stus_or_follow, "field 'btnStusOrFollow'", Button.class);
        view2131296367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvEnrollCount = finder.findRequiredViewAsType(source, R.id.tv_enroll_count, "field 'tvEnrollCount'", TextView.class);
        target.rlPayDialog = finder.findRequiredViewAsType(source, R.id.rl_pay_dialog, "field 'rlPayDialog'", RelativeLayout.class);
        target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        target.ivBance = finder.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBance'", ImageView.class);
        target.tvBalanceLabel = finder.findRequiredViewAsType(source, R.id.tv_balance_label, "field 'tvBalanceLabel'", TextView.class);
        target.tvPayPrice = finder.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
        // This view and the four below are bound for clicks only: the activity gets no field for
        // them, and only this class keeps the reference.
        view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
        view2131296702 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
        view2131296850 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
        view2131296709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_ok_pay, "method 'onClick'");
        view2131296354 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancle_pay, "method 'onClick'");
        view2131296334 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reads the field into a local so the null check and the nulling below act on one
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulls every bound field so the activity stops referencing the views.
        target.ivRoomPic = null;
        target.tvRoomName = null;
        target.tvRoomEndDate = null;
        target.tvRoomDanRange = null;
        target.tvRoomPirce1 = null;
        target.tvRoomPirce2 = null;
        target.ivTeacherPic = null;
        target.tvTeacherName = null;
        target.tvTeacherDan = null;
        target.tvRoomLessonCount = null;
        target.listview = null;
        target.llBottom = null;
        target.tvBottom = null;
        target.btnStusOrFollow = null;
        target.tvEnrollCount = null;
        target.rlPayDialog = null;
        target.ivAlipay = null;
        target.ivWechat = null;
        target.ivBance = null;
        target.tvBalanceLabel = null;
        target.tvPayPrice = null;

        // Each listener is an anonymous class that holds the target, so it is detached before the
        // view reference is dropped.
        view2131296657.setOnClickListener(null);
        view2131296657 = null;
        view2131296718.setOnClickListener(null);
        view2131296718 = null;
        view2131296367.setOnClickListener(null);
        view2131296367 = null;
        view2131296702.setOnClickListener(null);
        view2131296702 = null;
        view2131296850.setOnClickListener(null);
        view2131296850 = null;
        view2131296709.setOnClickListener(null);
        view2131296709 = null;
        view2131296354.setOnClickListener(null);
        view2131296354 = null;
        view2131296334.setOnClickListener(null);
        view2131296334 = null;

        // Cleared last so that any later unbind call fails the check above.
        this.target = null;
    }
}
