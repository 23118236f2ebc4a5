/*
 * Links the signature edit screen's input box to its layout view on bind, and clears the field and
 * its own reference on unbind. Unbinding twice throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Binds the signature input of the edit screen; unbind clears it.
 */
public class EditSignActivity_ViewBinding<T extends EditSignActivity> implements Unbinder {
  protected T target;

  public EditSignActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout has no view with this id or it is not an EditText, naming etSign in the
    // message.
    target.etSign = finder.findRequiredViewAsType(source, R.id.et_sign, "field 'etSign'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and a second call is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSign = null;

    this.target = null;
  }
}
