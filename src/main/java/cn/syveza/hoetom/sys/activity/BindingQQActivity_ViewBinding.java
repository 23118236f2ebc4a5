/*
 * Connects BindingQQActivity to its layout. The constructor looks up the required btn_qq view,
 * stores it in the activity's btnQq field and routes its clicks to onClick. unbind reverses all
 * three steps.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class BindingQQActivity_ViewBinding<T extends BindingQQActivity> implements Unbinder {
  protected T target;

  private View view2131296356;

  public BindingQQActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.btn_qq, "field 'btnQq' and method 'onClick'");
    target.btnQq = finder.castView(view, R.id.btn_qq, "field 'btnQq'", Button.class);
    view2131296356 = view;
    // The debouncing listener drops a click that comes too soon after another, so a double tap
    // does not reach onClick twice.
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
    // A second call to unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnQq = null;

    view2131296356.setOnClickListener(null);
    view2131296356 = null;

    this.target = null;
  }
}
