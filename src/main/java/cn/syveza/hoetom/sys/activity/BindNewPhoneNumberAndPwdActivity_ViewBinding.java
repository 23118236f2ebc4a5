/*
 * Binds a BindNewPhoneNumberAndPwdActivity's views: the constructor looks up each required view by
 * id, stores it in the activity's fields and routes the send-code and OK clicks to the activity's
 * onClick. unbind reverses this once by clearing the fields and click listeners.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class BindNewPhoneNumberAndPwdActivity_ViewBinding<T extends BindNewPhoneNumberAndPwdActivity> implements Unbinder {
  protected T target;

  private View tvSendSmsCodeView;

  private View btnOkView;

  public BindNewPhoneNumberAndPwdActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or has another type, so the layout must
    // contain all seven views.
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etSmsCode = finder.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSmsCode' and method 'onClick'");
    target.tvSendSmsCode = finder.castView(view, R.id.tv_send_sms_code, "field 'tvSendSmsCode'", TextView.class);
    tvSendSmsCodeView = view;
    // The debouncing listener ignores rapid repeated taps before forwarding to onClick, which
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.eyeBtn = finder.findRequiredViewAsType(source, R.id.cb_eye_btn, "field 'eyeBtn'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    // Both clickable views are also kept here so unbind can detach their listeners.
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPassword = finder.findRequiredViewAsType(source, R.id.rl_password, "field 'rlPassword'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhoneNumber = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.etPassword = null;
    target.eyeBtn = null;
    target.btnOk = null;
    target.rlPassword = null;

    // Removing the listeners drops their references to the activity, whose fields were nulled just
    // above.
    tvSendSmsCodeView.setOnClickListener(null);
    tvSendSmsCodeView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
