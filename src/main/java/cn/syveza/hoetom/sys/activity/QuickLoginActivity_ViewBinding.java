/*
 * Binds QuickLoginActivity's views through ButterKnife. The constructor looks up the required
 * views, assigns the activity's four view fields, and gives eight clickable views a
 * DebouncingOnClickListener that forwards to the activity's onClick, which switches on the view
 * id. Each clickable view is kept so unbind can detach its listener. unbind also clears the
 * activity fields, so one instance serves from construction to a single unbind.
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

public class QuickLoginActivity_ViewBinding<T extends QuickLoginActivity> implements Unbinder {

  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  protected T target;

  /**
   * These view references are held only so unbind can remove the click listener set on each one.
   */
  private View viewLogin;

  private View viewProtocol;

  private View viewQqLogin;

  private View viewWxLogin;

  private View viewRegister;

  private View viewForgetPassword;

  private View viewQuickLogin;

  private View viewSendSmsCode;

  public QuickLoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, and the
    // string names the field in that message.
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etSmsCode = finder.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // This view is both a field and a click target, so it is found once and then cast to TextView.
    view = finder.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSmsCode' and method 'onClick'");
    target.tvSendSmsCode = finder.castView(view, R.id.tv_send_sms_code, "field 'tvSendSmsCode'", TextView.class);
    viewSendSmsCode = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the pending one has
    // been handled, so a quick double tap does not, for example, send two SMS requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cbProtocol = finder.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_quick_login, "method 'onClick'");
    viewQuickLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wx_login, "method 'onClick'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq_login, "method 'onClick'");
    viewQqLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    viewProtocol = view;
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
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, activity code that touches these views fails with NullPointerException.
    target.etPhoneNumber = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.cbProtocol = null;

    // Each listener is removed before its view reference is dropped, since the listener holds the
    // target.
    viewSendSmsCode.setOnClickListener(null);
    viewSendSmsCode = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewQuickLogin.setOnClickListener(null);
    viewQuickLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewQqLogin.setOnClickListener(null);
    viewQqLogin = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewProtocol.setOnClickListener(null);
    viewProtocol = null;

    this.target = null;
  }
}
