/*
 * Assigns BindingActivity's six view fields from source and routes clicks on the phone, QQ and
 * WeChat rows to target.onClick through debouncing listeners. unbind clears the fields, detaches
 * all three listeners and drops target, so a repeated call throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class BindingActivity_ViewBinding<T extends BindingActivity> implements Unbinder {
  protected T target;

  /**
   * The three row views are kept only so unbind can detach their listeners; unlike the fields,
   * they are not stored on the activity.
   */
  private View view2131297035;

  private View view2131297036;

  private View view2131297037;

  public BindingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.iv_more_phone = finder.findRequiredViewAsType(source, R.id.iv_more_phone, "field 'iv_more_phone'", ImageView.class);
    target.tv_binding_phone = finder.findRequiredViewAsType(source, R.id.tv_binding_phone, "field 'tv_binding_phone'", TextView.class);
    target.iv_more_qq = finder.findRequiredViewAsType(source, R.id.iv_more_qq, "field 'iv_more_qq'", ImageView.class);
    target.tv_binding_qq = finder.findRequiredViewAsType(source, R.id.tv_binding_qq, "field 'tv_binding_qq'", TextView.class);
    target.iv_more_wx = finder.findRequiredViewAsType(source, R.id.iv_more_wx, "field 'iv_more_wx'", ImageView.class);
    target.tv_binding_wx = finder.findRequiredViewAsType(source, R.id.tv_binding_wx, "field 'tv_binding_wx'", TextView.class);
    // The rows are looked up only as click sources, so the description string names just the
    // method.
    view2131297035 = finder.findRequiredView(source, R.id.rl_my_phone, "method 'onClick'");
    ((View) view2131297035).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297036 = finder.findRequiredView(source, R.id.rl_my_qq, "method 'onClick'");
    ((View) view2131297036).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view2131297037 = finder.findRequiredView(source, R.id.rl_my_wx, "method 'onClick'");
    ((View) view2131297037).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and this guard turns a second call into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_more_phone = null;
    target.tv_binding_phone = null;
    target.iv_more_qq = null;
    target.tv_binding_qq = null;
    target.iv_more_wx = null;
    target.tv_binding_wx = null;

    // Each listener is cleared before its reference is dropped, so the rows stop calling into the
    // activity.
    view2131297035.setOnClickListener(null);
    view2131297035 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;

    this.target = null;
  }
}
