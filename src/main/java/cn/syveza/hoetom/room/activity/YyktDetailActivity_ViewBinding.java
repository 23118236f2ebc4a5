/*
 * Looks up the activity's views in a source through a Finder and stores them in the target's
 * fields. It then attaches debounced click listeners that all forward to target.onClick.
 * References to every clickable view are kept so that unbind can later detach the listeners and
 * null the target's fields. The constructor does all binding at once. unbind must be called at
 * most once, because a second call finds target already null and throws.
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

/**
 * Bound by T rather than the concrete activity, so a subclass of YyktDetailActivity can be bound
 * with the same code and keep its static type inside the listeners.
 */
public class YyktDetailActivity_ViewBinding<T extends YyktDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null last, and a null value is how
   * a repeated unbind is detected.
   */
  protected T target;

  /**
   * Each of the eight private *View fields holds a view that received a click listener, so unbind
   * can call setOnClickListener(null) on exactly those views.
   */
  private View ivTeacherPicView;

  private View llBottomView;

  private View btnStusOrFollowView;

  /**
   * The alipay, wechat and balance rows and the two pay-dialog buttons have no field on the
   * target, so these private references are the only handle kept on them.
   */
  private View llAlipayView;

  private View llWechatView;

  private View llBalanceView;

  private View btnOkPayView;

  private View btnCanclePayView;

  /**
   * Every lookup here is a required one, so a layout lacking any of these ids fails during
   * construction; the quoted description strings only feed the error message.
   */
  public YyktDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once, then cast into the target field,
    // remembered, and given a listener.
    View view;
    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomEndDate = finder.findRequiredViewAsType(source, R.id.tv_room_end_date, "field 'tvRoomEndDate'", TextView.class);
    target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
    target.tvRoomPirce1 = finder.findRequiredViewAsType(source, R.id.tv_room_price_1, "field 'tvRoomPirce1'", TextView.class);
    target.tvRoomPirce2 = finder.findRequiredViewAsType(source, R.id.tv_room_price_2, "field 'tvRoomPirce2'", TextView.class);
    // The description names both the field and the method because this single lookup serves the
    // field assignment and the click binding.
    view = finder.findRequiredView(source, R.id.iv_teacher_pic, "field 'ivTeacherPic' and method 'onClick'");
    target.ivTeacherPic = finder.castView(view, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    ivTeacherPicView = view;
    // DebouncingOnClickListener calls doClick only if no other debounced click is already being
    // handled, so rapid taps on several bound views trigger one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call the same target.onClick, so the activity must tell the views
        // apart by v.getId().
        target.onClick(v);
      }
    });
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    target.tvRoomLessonCount = finder.findRequiredViewAsType(source, R.id.tv_room_lesson_count, "field 'tvRoomLessonCount'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.lv_lessons, "field 'listview'", NoScrollListview.class);
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_stus_or_follow, "field 'btnStusOrFollow' and method 'onClick'");
    target.btnStusOrFollow = finder.castView(view, R.id.btn_stus_or_follow, "field 'btnStusOrFollow'", Button.class);
    btnStusOrFollowView = view;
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
    // Bound only for its click; the description mentions no field because nothing on the target
    // receives this view.
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
    llBalanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok_pay, "method 'onClick'");
    btnOkPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancle_pay, "method 'onClick'");
    btnCanclePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Releases the bindings in a fixed order: target fields, then the listeners, then the target
   * reference itself.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // The local copy lets the method check and use the target without rereading the field that is
    // cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field drops the activity's references to views from the bound hierarchy
    // once unbinding is done.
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

    // Each anonymous listener captures target, so clearing it on the view breaks the
    // view→listener→activity chain before the local reference is dropped.
    ivTeacherPicView.setOnClickListener(null);
    ivTeacherPicView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    btnStusOrFollowView.setOnClickListener(null);
    btnStusOrFollowView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    llBalanceView.setOnClickListener(null);
    llBalanceView = null;
    btnOkPayView.setOnClickListener(null);
    btnOkPayView = null;
    btnCanclePayView.setOnClickListener(null);
    btnCanclePayView = null;

    // Cleared last so that any later unbind call hits the IllegalStateException above instead of
    // touching views that are already null.
    this.target = null;
  }
}
