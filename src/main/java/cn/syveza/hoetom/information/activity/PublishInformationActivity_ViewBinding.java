/*
 * Attaches the publish screen's three text inputs and its publish button to a
 * PublishInformationActivity, and detaches them again. The constructor finds each view by id in
 * source, stores the inputs in the activity's fields and routes button clicks to the activity's
 * onClick. unbind clears those fields and the listener, and may run only once.
 */
package cn.syveza.hoetom.information.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class PublishInformationActivity_ViewBinding<T extends PublishInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the click listener set on it.
   */
  private View tvPublishBtn;

  public PublishInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etPublishTitle = finder.findRequiredViewAsType(source, R.id.et_publish_title, "field 'etPublishTitle'", EditText.class);
    target.etPublishCost = finder.findRequiredViewAsType(source, R.id.et_information_cost, "field 'etPublishCost'", EditText.class);
    target.etPublishDesc = finder.findRequiredViewAsType(source, R.id.et_publish_desc, "field 'etPublishDesc'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_publish_btn, "method 'onClick'");
    tvPublishBtn = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap calls onClick once.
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
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etPublishTitle = null;
    target.etPublishCost = null;
    target.etPublishDesc = null;

    // Removing the listener drops the anonymous class's reference to target, so the button no
    // longer holds the activity.
    tvPublishBtn.setOnClickListener(null);
    tvPublishBtn = null;

    this.target = null;
  }
}
