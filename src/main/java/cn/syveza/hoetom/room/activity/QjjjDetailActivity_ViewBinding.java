/*
 * Looks up the detail screen's views in source with Butter Knife's Finder, stores them in the
 * fields of a QjjjDetailActivity target, and sends taps on eight of those views to the single
 * target.onClick. The constructor does all binding in one pass, so the activity's view fields are
 * only usable after it returns. unbind reverses the work: it nulls every field it set, detaches
 * the listeners through the eight stored View fields, and then clears target so that a second
 * unbind fails. The View fields exist only so that unbind can reach the clickable views again.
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

public class QjjjDetailActivity_ViewBinding<T extends QjjjDetailActivity> implements Unbinder {
  /**
   * The bound activity. It becomes null after unbind, and the next unbind uses that null to detect
   * a repeated call.
   */
  protected T target;

  /**
   * Holds the clickable view found by iv_teacher_pic so unbind can remove its listener. The
   * following View fields do the same, in order, for ll_bottom, btn_stus_or_follow, ll_alipay,
   * ll_wechat, ll_balance, btn_ok_pay and btn_cancle_pay.
   */
  private View view2131296657;

  private View view2131296718;

  private View view2131296367;

  private View view2131296702;

  private View view2131296850;

  private View view2131296709;

  private View view2131296354;

  private View view2131296334;

  public QjjjDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup throws an exception if the id is missing from source or the view is not of
    // the given class. The quoted text names the field in that exception's message.
    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomEndDate = finder.findRequiredViewAsType(source, R.id.tv_room_end_date, "field 'tvRoomEndDate'", TextView.class);
    target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
    target.tvRoomPirce1 = finder.findRequiredViewAsType(source, R.id.tv_room_price_1, "field 'tvRoomPirce1'", TextView.class);
    target.tvRoomPirce2 = finder.findRequiredViewAsType(source, R.id.tv_room_price_2, "field 'tvRoomPirce2'", TextView.class);
    // A view that is both a field and a click target is looked up once. It is then cast into the
    // field, kept for unbind, and given a listener.
    view = finder.findRequiredView(source, R.id.iv_teacher_pic, "field 'ivTeacherPic' and method 'onClick'");
    target.ivTeacherPic = finder.castView(view, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    view2131296657 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another debounced click,
    // so a double tap reaches onClick once. Every listener passes the tapped view to
    // target.onClick, which has to tell the sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_stus_or_follow, "field 'btnStusOrFollow' and method 'onClick'");
    target.btnStusOrFollow = finder.castView(view, R.id.btn_stus_or_follow, "field 'btnStusOrFollow'", Button.class);
    view2131296367 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvEnrollCount = finder.findRequiredViewAsType(source, R.id.tv_enroll_count, "field 'tvEnrollCount'", TextView.class);
    target.rlPayDialog = finder.findRequiredViewAsType(source, R.id.rl_pay_dialog, "field 'rlPayDialog'", RelativeLayout.class);
    target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.ivBance = finder.findRequiredViewAsType(source, R.id.iv_balance, "field 'ivBance'", ImageView.class);
    target.tvBalanceLabel = finder.findRequiredViewAsType(source, R.id.tv_balance_label, "field 'tvBalanceLabel'", TextView.class);
    target.tvPayPrice = finder.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // The payment rows and the pay dialog's buttons are click targets only. No field on target is
    // set for them, and only the View holders keep a reference.
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_balance, "method 'onClick'");
    view2131296709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok_pay, "method 'onClick'");
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancle_pay, "method 'onClick'");
    view2131296334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The check runs before anything is cleared, so a second call leaves state untouched and
    // throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Removing each listener drops the anonymous classes, which capture target, from the views.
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

    // Cleared last, so the guard at the top of unbind fails on any later call.
    this.target = null;
  }
}
