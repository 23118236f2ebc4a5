/*
 * Binds a BindPasswordActivity's phone label, password field and eye checkbox to its fields, and
 * routes OK clicks to its onClick. unbind clears those fields and the listener once.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * ButterKnife代理绑定
 */
public class BindPasswordActivity_ViewBinding<T extends BindPasswordActivity> implements Unbinder {
  protected T target;

  private View btnOkView;

  public BindPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.eyeBtn = finder.findRequiredViewAsType(source, R.id.cb_eye_btn, "field 'eyeBtn'", CheckBox.class);
    // The OK button is looked up only for its click and stored in btnOkView, not in an activity
    // field.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
    btnOkView = view;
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
    // A null target means unbind already ran; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhoneNumber = null;
    target.etPassword = null;
    target.eyeBtn = null;

    // Detaching the listener drops its reference to the activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
