/*
 * Fills the upload screen's five view fields from the given source and clears them again on
 * unbind. The constructor looks up each view by id through the Finder, which requires the view to
 * exist and to have the stated type. unbind nulls the same fields and releases the target.
 */
package cn.syveza.hoetom.room.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.bryant.progresslibrary.BGradualProgress;

public class QjjjVideoUploadActivity_ViewBinding<T extends QjjjVideoUploadActivity> implements Unbinder {
  protected T target;

  public QjjjVideoUploadActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted field name appears in the Finder's error when a view is missing or has another
    // type.
    target.ivUpload = finder.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.btnUpload = finder.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.tvSelectFile = finder.findRequiredViewAsType(source, R.id.tv_select_file, "field 'tvSelectFile'", TextView.class);
    target.etLessonName = finder.findRequiredViewAsType(source, R.id.et_lesson_name, "field 'etLessonName'", EditText.class);
    target.bGradualProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'bGradualProgress'", BGradualProgress.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails at once, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUpload = null;
    target.btnUpload = null;
    target.tvSelectFile = null;
    target.etLessonName = null;
    target.bGradualProgress = null;

    this.target = null;
  }
}
