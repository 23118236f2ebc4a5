/*
 * Binds the registration screen's views into fields of the given activity and sends clicks on the
 * send-code text, the register button and the protocol text to its single onClick. The constructor
 * does all lookups against the source at once, so the layout must already be inflated. unbind
 * reverses every field assignment and detaches the three listeners it kept. The two must be called
 * in that order, and unbind only once.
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

public class RegistActivity_ViewBinding<T extends RegistActivity> implements Unbinder {
  /**
   * Held until unbind so it can clear the target's fields; null afterwards marks the binding as
   * released.
   */
  protected T target;

  /**
   * Clicked views are kept here rather than read back from the target, because the register button
   * and protocol text have no field on the activity yet still need their listeners removed.
   */
  private View view2131297445;

  private View view2131296358;

  private View view2131297400;

  public RegistActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPhoneNumber = finder.findRequiredViewAsType(source, R.id.et_phone_number, "field 'etPhoneNumber'", EditText.class);
    target.etSmsCode = finder.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // One lookup serves both the field and the listener; the description string is quoted in the
    // error if the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSmsCode' and method 'onClick'");
    target.tvSendSmsCode = finder.castView(view, R.id.tv_send_sms_code, "field 'tvSendSmsCode'", TextView.class);
    view2131297445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.eyeBtn = finder.findRequiredViewAsType(source, R.id.cb_eye_btn, "field 'eyeBtn'", CheckBox.class);
    target.cbProtocol = finder.findRequiredViewAsType(source, R.id.cb_protocol, "field 'cbProtocol'", CheckBox.class);
    view = finder.findRequiredView(source, R.id.btn_regist, "method 'onClick'");
    view2131296358 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_protocol, "method 'onClick'");
    view2131297400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPhoneNumber = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.etPassword = null;
    target.eyeBtn = null;
    target.cbProtocol = null;

    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131296358.setOnClickListener(null);
    view2131296358 = null;
    view2131297400.setOnClickListener(null);
    view2131297400 = null;

    this.target = null;
  }
}
