/*
 * Fills the upload activity's five view fields from the given source and clears them again on
 * unbind. The constructor looks each one up by its layout id with findRequiredViewAsType. The
 * string argument names the field for the error reported when a view is missing or of another
 * type.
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

public class GkktVideoUploadActivity_ViewBinding<T extends GkktVideoUploadActivity> implements Unbinder {
  protected T target;

  public GkktVideoUploadActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivUpload = finder.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.btnUpload = finder.findRequiredViewAsType(source, R.id.btn_upload, "field 'btnUpload'", Button.class);
    target.tvSelectFile = finder.findRequiredViewAsType(source, R.id.tv_select_file, "field 'tvSelectFile'", TextView.class);
    target.etLessonName = finder.findRequiredViewAsType(source, R.id.et_lesson_name, "field 'etLessonName'", EditText.class);
    target.bGradualProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'bGradualProgress'", BGradualProgress.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivUpload = null;
    target.btnUpload = null;
    target.tvSelectFile = null;
    target.etLessonName = null;
    target.bGradualProgress = null;

    // Dropping target releases the activity and marks this binding as cleared.
    this.target = null;
  }
}
