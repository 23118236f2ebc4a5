/*
 * Connects a LoginActivity to its layout. It fills the four input fields and attaches a debounced
 * click listener to seven views, each of which forwards to target.onClick, where the view id
 * selects the action. The clickable views have no field in the activity, so this binding keeps its
 * own references, which unbind uses to remove their listeners before nulling target. Calling
 * unbind a second time throws IllegalStateException.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these views is held only by this binding, so unbind can detach its listener; the
   * activity keeps no field for them.
   */
  private View btnLoginView;

  private View tvQuickLoginView;

  private View tvForgetPasswordView;

  private View ivWxLoginView;

  private View ivQqLoginView;

  private View tvRegisterView;

  private View tvProtocolView;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at once if the id is missing from the layout or the view has the
    // wrong type.
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.eyeBtn = finder.findRequiredViewAsType(source, R.id.login_eye_btn, "field 'eyeBtn'", CheckBox.class);
    target.cbProtocol = finder.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    // Click-only views are looked up by id alone. All of them share target.onClick, so adding a
    // button means adding a case there as well.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    btnLoginView = view;
    // The debouncing listener drops rapid repeat taps, which keeps a double tap from sending two
    // login requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quick_login, "method 'onClick'");
    tvQuickLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    tvForgetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    ivQqLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    tvProtocolView = view;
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
    // target is nulled at the end of unbind, so a second call reaches this guard and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.etPhoneNumber = null;
    target.etPassword = null;
    target.eyeBtn = null;
    target.cbProtocol = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // target activity.
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvQuickLoginView.setOnClickListener(null);
    tvQuickLoginView = null;
    tvForgetPasswordView.setOnClickListener(null);
    tvForgetPasswordView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    ivQqLoginView.setOnClickListener(null);
    ivQqLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvProtocolView.setOnClickListener(null);
    tvProtocolView = null;

    this.target = null;
  }
}
