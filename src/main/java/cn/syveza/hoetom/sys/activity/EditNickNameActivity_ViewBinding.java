/*
 * Binds nick_name_et to etName and sends debounced btn_ok clicks to the activity's onClick. unbind
 * nulls the field and removes the listener; a second call throws because target has been cleared.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class EditNickNameActivity_ViewBinding<T extends EditNickNameActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the btn_ok listener.
   */
  private View view2131296353;

  public EditNickNameActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etName = finder.findRequiredViewAsType(source, R.id.nick_name_et, "field 'etName'", EditText.class);
    // btn_ok has no field; it is looked up only to attach the listener.
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;

    view2131296353.setOnClickListener(null);
    view2131296353 = null;

    this.target = null;
  }
}
