/*
 * Looks up the forget-password screen's views in source and stores five of them on a
 * ForgetPasswordActivity. Clicks on the send-code label and the reset button go to its onClick.
 * unbind nulls the fields, removes both listeners, and may be called only once.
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

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  private View view2131297445;

  private View view2131296361;

  public ForgetPasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etSmsCode = finder.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // The send-code label is both a field and a click source, so it is found once and then cast to
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSmsCode' and method 'onClick'");
    target.tvSendSmsCode = finder.castView(view, R.id.tv_send_sms_code, "field 'tvSendSmsCode'", TextView.class);
    view2131297445 = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // triggers one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.eyeBtn = finder.findRequiredViewAsType(source, R.id.cb_eye_btn, "field 'eyeBtn'", CheckBox.class);
    // The reset button is bound for clicks only; no activity field refers to it.
    view = finder.findRequiredView(source, R.id.btn_reset_password, "method 'onClick'");
    view2131296361 = view;
    view.setOnClickListener(new DebouncingOnClickListener(){
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhoneNumber = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.etPassword = null;
    target.eyeBtn = null;

    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131296361.setOnClickListener(null);
    view2131296361 = null;

    this.target = null;
  }
}
