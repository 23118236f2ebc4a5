/*
 * Binds a KifuUploadActivity's views into its fields when constructed and releases them in unbind.
 * The constructor looks up each view by id. The rl_manual_parent view is also given a debounced
 * click listener that forwards to target.onClick, and the binding keeps its own reference to that
 * view so the listener can be detached later. Call unbind only once, because it nulls target and a
 * second call throws.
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

public class KifuUploadActivity_ViewBinding<T extends KifuUploadActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener after the activity's field has been cleared.
   */
  private View rlManualParentView;

  public KifuUploadActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivUpload = finder.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.btnUpload = finder.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.tvUploadName = finder.findRequiredViewAsType(source, R.id.tv_upload_name, "field 'tvUploadName'", TextView.class);
    // One lookup serves both the field and the click handler, so a missing view fails here before
    // either is set.
    view = finder.findRequiredView(source, R.id.rl_manual_parent, "field 'rlManualParent' and method 'onClick'");
    target.rlManualParent = finder.castView(view, R.id.rl_manual_parent, "field 'rlManualParent'", RelativeLayout.class);
    rlManualParentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etManualName = finder.findRequiredViewAsType(source, R.id.et_manual_name, "field 'etManualName'", EditText.class);
    target.tvManualParent = finder.findRequiredViewAsType(source, R.id.tv_manual_parent, "field 'tvManualParent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; this guard makes a repeated call throw instead of
    // touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.ivUpload = null;
    target.btnUpload = null;
    target.tvUploadName = null;
    target.rlManualParent = null;
    target.etManualName = null;
    target.tvManualParent = null;

    // Detaching the listener drops the listener's reference to the target activity along with the
    // view.
    rlManualParentView.setOnClickListener(null);
    rlManualParentView = null;

    this.target = null;
  }
}
