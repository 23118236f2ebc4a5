/*
 * Links the privacy screen's web view to its layout view on bind, then on unbind clears both that
 * field and the binding's own reference. A repeated unbind throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Binds the web view that shows the privacy statement; unbind clears it.
 */
public class PrivacyActivity_ViewBinding<T extends PrivacyActivity> implements Unbinder {
  protected T target;

  public PrivacyActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws when the id is missing or the view is not a WebView; the quoted name says which field
    // failed.
    target.wvPrivacy = finder.findRequiredViewAsType(source, R.id.wv_privacy, "field 'wvPrivacy'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind sets target to null at the end, so meeting null here means it was already called.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wvPrivacy = null;

    this.target = null;
  }
}
