/*
 * Assigns a StudentViewHolder's avatar image, name text and two status icons from the cell view by
 * id, and clears those fields again on unbind.
 */
package cn.syveza.hoetom.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class StudentViewHolder_ViewBinding<T extends StudentViewHolder> implements Unbinder {
  protected T target;

  public StudentViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws with the quoted field name when the id is absent or the view has
    // a different type.
    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    target.tvStudentName = finder.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.ivApplySpeak = finder.findRequiredViewAsType(source, R.id.iv_apply_speak, "field 'ivApplySpeak'", ImageView.class);
    target.ivSpeaker = finder.findRequiredViewAsType(source, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind per binding; a null target means it already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStudentHeader = null;
    target.tvStudentName = null;
    target.ivApplySpeak = null;
    target.ivSpeaker = null;

    this.target = null;
  }
}
