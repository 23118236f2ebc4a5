/*
 * Wires CheckOldPhoneNumberActivity to its layout. The constructor fills the activity's four view
 * fields from required views and attaches click listeners to the send link and the OK button.
 * unbind nulls every field and removes both listeners. Both listeners forward to the same onClick,
 * which tells the views apart by ID.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class CheckOldPhoneNumberActivity_ViewBinding<T extends CheckOldPhoneNumberActivity> implements Unbinder {
  protected T target;

  private View view2131297445;

  private View view2131296353;

  public CheckOldPhoneNumberActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // These two views are only looked up and cast, with no listener attached, so unbind just nulls
    // them.
    target.tvPhoneNumber = finder.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.etSmsCode = finder.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // Each clickable view is kept in a field of this object so unbind can remove its listener
    // later.
    view = finder.findRequiredView(source, R.id.tv_send_sms_code, "field 'tvSendSmsCode' and method 'onClick'");
    target.tvSendSmsCode = finder.castView(view, R.id.tv_send_sms_code, "field 'tvSendSmsCode'", TextView.class);
    view2131297445 = view;
    // The debouncing listener ignores a click that follows another too closely, so a fast double
    // tap on send does not request two codes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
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
    // Clearing twice is an error; the null target shows unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvPhoneNumber = null;
    target.etSmsCode = null;
    target.tvSendSmsCode = null;
    target.btnOk = null;

    // Removing the listeners drops their reference to the activity, and nulling the fields
    // releases the views.
    view2131297445.setOnClickListener(null);
    view2131297445 = null;
    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
