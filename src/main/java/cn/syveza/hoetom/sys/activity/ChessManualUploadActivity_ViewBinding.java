/*
 * Finds the activity's six views in the source, assigns them to its fields, and sends
 * rl_manual_parent clicks to the activity's onClick through a debouncing listener. unbind clears
 * those fields and that listener. It may run only once, since a second call finds target null and
 * throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ChessManualUploadActivity_ViewBinding<T extends ChessManualUploadActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the clickable view so unbind can remove its listener.
   */
  private View view2131297030;

  public ChessManualUploadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivUpload = finder.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.btnUpload = finder.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.tvUploadName = finder.findRequiredViewAsType(source, R.id.tv_upload_name, "field 'tvUploadName'", TextView.class);
    // This one lookup serves both the rlManualParent field and the click listener, so the view is
    // fetched once and then cast.
    view = finder.findRequiredView(source, R.id.rl_manual_parent, "field 'rlManualParent' and method 'onClick'");
    target.rlManualParent = finder.castView(view, R.id.rl_manual_parent, "field 'rlManualParent'", RelativeLayout.class);
    view2131297030 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clicks land in the activity's onClick, which opens the folder picker for
        // rl_manual_parent.
        target.onClick(p0);
      }
    });
    target.etManualName = finder.findRequiredViewAsType(source, R.id.et_manual_name, "field 'etManualName'", EditText.class);
    target.tvManualParent = finder.findRequiredViewAsType(source, R.id.tv_manual_parent, "field 'tvManualParent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUpload = null;
    target.btnUpload = null;
    target.tvUploadName = null;
    target.rlManualParent = null;
    target.etManualName = null;
    target.tvManualParent = null;

    // Removing the listener drops the anonymous listener's reference to target.
    view2131297030.setOnClickListener(null);
    view2131297030 = null;

    this.target = null;
  }
}
