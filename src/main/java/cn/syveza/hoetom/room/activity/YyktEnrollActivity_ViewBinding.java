/*
 * Binds the views of YyktEnrollActivity's layout into the activity's fields and sends clicks on
 * seven of them to the activity's single onClick(View). The constructor looks each view up by
 * resource id through the Finder and casts it when the field has a specific type. It keeps its own
 * reference to every view that gets a listener, so unbind can detach those listeners later. unbind
 * clears the fields and listeners and then drops the target, so it works once per binding and a
 * second call throws IllegalStateException.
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

/**
 * The type bound lets one binding serve YyktEnrollActivity and its subclasses, since every field
 * it sets is declared on that class.
 */
public class YyktEnrollActivity_ViewBinding<T extends YyktEnrollActivity> implements Unbinder {
  /**
   * This is the activity whose fields are filled. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * This field and the six below are held only so unbind can remove their click listeners. Three
   * of them are the same objects as target fields, and the other four have no target field at all.
   */
  private View llBottomView;

  private View rlDanView;

  private View rlPayTypeView;

  private View llAlipayView;

  private View llWechatView;

  private View btnOkPayView;

  private View btnCanclePayView;

  public YyktEnrollActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // This variable is reused for each view that needs both a field and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType raises an error when the id is missing from source or the view has a
    // different class, so a layout mismatch fails here instead of leaving a null field.
    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomEndDate = finder.findRequiredViewAsType(source, R.id.tv_room_end_date, "field 'tvRoomEndDate'", TextView.class);
    target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
    target.tvRoomPirce1 = finder.findRequiredViewAsType(source, R.id.tv_room_price_1, "field 'tvRoomPirce1'", TextView.class);
    target.tvRoomPirce2 = finder.findRequiredViewAsType(source, R.id.tv_room_price_2, "field 'tvRoomPirce2'", TextView.class);
    target.ivTeacherPic = finder.findRequiredViewAsType(source, R.id.iv_teacher_pic, "field 'ivTeacherPic'", ImageView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    // The description names both the field and the method so that a missing-view error points at
    // both uses of ll_bottom.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    llBottomView = view;
    // Butterknife's DebouncingOnClickListener ignores clicks on any debounced view until the main
    // thread runs the re-enable it posts. A quick double tap therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, and the activity tells the source apart by
        // the view's id.
        target.onClick(p0);
      }
    });
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_dan, "field 'rlDan' and method 'onClick'");
    target.rlDan = finder.castView(view, R.id.rl_dan, "field 'rlDan'", RelativeLayout.class);
    rlDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_dan, "field 'tvDan'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_pay_type, "field 'rlPayType' and method 'onClick'");
    target.rlPayType = finder.castView(view, R.id.rl_pay_type, "field 'rlPayType'", RelativeLayout.class);
    rlPayTypeView = view;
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
    // ll_alipay, ll_wechat, btn_ok_pay and btn_cancle_pay have no field on the target. They are
    // found without a cast and kept only in this binding.
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    llWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok_pay, "method 'onClick'");
    btnOkPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancle_pay, "method 'onClick'");
    btnCanclePayView = view;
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
    // This guard rejects a second unbind, because target is cleared at the end of the first.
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

    // Removing each listener drops the anonymous class's captured reference to target, so a view
    // that outlives the binding does not keep the activity reachable.
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    rlDanView.setOnClickListener(null);
    rlDanView = null;
    rlPayTypeView.setOnClickListener(null);
    rlPayTypeView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    llWechatView.setOnClickListener(null);
    llWechatView = null;
    btnOkPayView.setOnClickListener(null);
    btnOkPayView = null;
    btnCanclePayView.setOnClickListener(null);
    btnCanclePayView = null;

    // target is cleared last so that the fields and listeners above are released before any later
    // call would throw.
    this.target = null;
  }
}
