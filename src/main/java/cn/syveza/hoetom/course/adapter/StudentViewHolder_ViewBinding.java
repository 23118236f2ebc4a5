/*
 * Assigns the student holder's header, name, apply-speak and speaker views by id, each as a
 * required view of the stated class, failing if one is missing or of another class. unbind nulls
 * those fields and drops the holder. A later unbind therefore finds no holder and throws.
 */
package cn.syveza.hoetom.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class StudentViewHolder_ViewBinding<T extends StudentViewHolder> implements Unbinder {
  protected T target;

  public StudentViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    target.tvStudentName = finder.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.ivApplySpeak = finder.findRequiredViewAsType(source, R.id.iv_apply_speak, "field 'ivApplySpeak'", ImageView.class);
    target.ivSpeaker = finder.findRequiredViewAsType(source, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null holder marks a binding that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStudentHeader = null;
    target.tvStudentName = null;
    target.ivApplySpeak = null;
    target.ivSpeaker = null;

    this.target = null;
  }
}
