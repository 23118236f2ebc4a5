/*
 * Binds BindingWechatActivity's views. The constructor finds the required btn_wechat view, assigns
 * it to btnWechat and forwards its clicks to onClick. unbind clears the listener and both
 * references.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class BindingWechatActivity_ViewBinding<T extends BindingWechatActivity> implements Unbinder {
  protected T target;

  private View view2131296371;

  public BindingWechatActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onClick'");
    target.btnWechat = finder.castView(view, R.id.btn_wechat, "field 'btnWechat'", Button.class);
    view2131296371 = view;
    // Debounced click handling ignores a click that comes right after another, which keeps one
    // quick double tap from sending two requests.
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
    // Throws if the bindings were already cleared by an earlier unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnWechat = null;

    view2131296371.setOnClickListener(null);
    view2131296371 = null;

    this.target = null;
  }
}
