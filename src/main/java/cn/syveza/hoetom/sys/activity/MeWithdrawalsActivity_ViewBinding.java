/*
 * Wires the withdrawal screen's views into the activity's fields. The constructor looks up each
 * required view, casts it into its field and routes clicks on the four clickable views to
 * MeWithdrawalsActivity.onClick. unbind later clears those fields and listeners, and it may run
 * only once.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MeWithdrawalsActivity_ViewBinding<T extends MeWithdrawalsActivity> implements Unbinder {
  protected T target;

  /**
   * The view2131… fields hold the clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131296702;

  private View view2131296850;

  private View view2131297200;

  private View view2131296353;

  public MeWithdrawalsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the layout lacks the view, so a
    // missing view stops binding instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
    target.llAlipay = finder.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    view2131296702 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one tap cannot start the same action
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = finder.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    view2131296850 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two views take no clicks, so they are only cast into their fields and kept nowhere
    // else.
    target.tvBalance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.etAmount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onClick'");
    target.tvAll = finder.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131297200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOK' and method 'onClick'");
    target.btnOK = finder.castView(view, R.id.btn_ok, "field 'btnOK'", Button.class);
    view2131296353 = view;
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
    // A second unbind call throws, because the target reference is dropped at the end of the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llAlipay = null;
    target.llWechat = null;
    target.tvBalance = null;
    target.etAmount = null;
    target.tvAll = null;
    target.btnOK = null;

    // Removing the listeners releases the anonymous classes that hold the activity, so the views
    // no longer keep it reachable.
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;
    view2131297200.setOnClickListener(null);
    view2131297200 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
