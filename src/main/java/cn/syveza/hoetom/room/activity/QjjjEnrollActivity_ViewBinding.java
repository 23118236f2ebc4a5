/*
 * Binds the enroll screen's views into fields of a QjjjEnrollActivity and routes clicks on seven
 * views to its single onClick method. The constructor looks up each view in source through the
 * Butter Knife Finder. It assigns twenty target fields and keeps each clickable view in a private
 * field. unbind then clears those twenty fields, detaches every listener the constructor attached
 * and drops the target. unbind works only once: a second call finds target null and throws.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class QjjjEnrollActivity_ViewBinding<T extends QjjjEnrollActivity> implements Unbinder {
  /**
   * The activity being filled; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on the ll_bottom view; each view field below
   * plays the same role for its own clickable view.
   */
  private View view2131296718;

  private View view2131297005;

  private View view2131297041;

  private View view2131296702;

  private View view2131296850;

  private View view2131296354;

  private View view2131296334;

  public QjjjEnrollActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails with an error naming the quoted field when the view is missing from
    // source or is not of the given class.
    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomEndDate = finder.findRequiredViewAsType(source, R.id.tv_room_end_date, "field 'tvRoomEndDate'", TextView.class);
    target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
    target.tvRoomPirce1 = finder.findRequiredViewAsType(source, R.id.tv_room_price_1, "field 'tvRoomPirce1'", TextView.class);
    target.tvRoomPirce2 = finder.findRequiredViewAsType(source, R.id.tv_room_price_2, "field 'tvRoomPirce2'", TextView.class);
    target.ivTeacherPic = finder.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    View view;
    // Views that are both a field and a click target are first found as plain View objects, so the
    // same object can be cast for the field and also keep its listener.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view2131296718 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners forward to the same target.onClick, which has to tell the clicked
        // view apart by its id.
        target.onClick(p0);
      }
    });
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_dan, "field 'rlDan' and method 'onClick'");
    target.rlDan = finder.castView(view, R.id.rl_dan, "field 'rlDan'", RelativeLayout.class);
    view2131297005 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_dan, "field 'tvDan'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onClick'");
    target.rlPayType = finder.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    view2131297041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayType = finder.findRequiredViewAsType(source, R.id.tv__pay_type, "field 'tvPayType'", TextView.class);
    target.rlPayDialog = finder.findRequiredViewAsType(source, R.id.rl_pay_dialog, "field 'rlPayDialog'", RelativeLayout.class);
    target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    target.tvPayPrice = finder.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    // From here on the views are click targets only, so no target field is set, just the private
    // reference that unbind needs.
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
    // A repeated unbind ends here with an exception rather than a null dereference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the views, so the activity no longer holds them after unbinding.
    target.ivRoomPic = null;
    target.tvRoomName = null;
    target.tvRoomEndDate = null;
    target.tvRoomDanRange = null;
    target.tvRoomPirce1 = null;
    target.tvRoomPirce2 = null;
    target.ivTeacherPic = null;
    target.tvTeacherName = null;
    target.tvTeacherDan = null;
    target.llBottom = null;
    target.tvBottom = null;
    target.etRealName = null;
    target.rlDan = null;
    target.tvDan = null;
    target.rlPayType = null;
    target.tvPayType = null;
    target.rlPayDialog = null;
    target.ivAlipay = null;
    target.ivWechat = null;
    target.tvPayPrice = null;

    // Listeners are removed before the references are dropped, because each one captures target
    // and would otherwise keep calling onClick after unbinding.
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297005.setOnClickListener(null);
    view2131297005 = null;
    view2131297041.setOnClickListener(null);
    view2131297041 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296334.setOnClickListener(null);
    view2131296334 = null;

    this.target = null;
  }
}
