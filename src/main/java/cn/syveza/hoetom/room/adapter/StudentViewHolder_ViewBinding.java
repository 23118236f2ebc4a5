/*
 * Fills the student row holder's four annotated views on construction and clears them on unbind,
 * so each binding handles a single bind/unbind cycle.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class StudentViewHolder_ViewBinding<T extends StudentViewHolder> implements Unbinder {
  protected T target;

  public StudentViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row or the view is not of the expected
    // type.
    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    target.tvStudentName = finder.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.ivApplySpeak = finder.findRequiredViewAsType(source, R.id.iv_apply_speak, "field 'ivApplySpeak'", ImageView.class);
    target.ivSpeaker = finder.findRequiredViewAsType(source, R.id.iv_speaker, "field 'ivSpeaker'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStudentHeader = null;
    target.tvStudentName = null;
    target.ivApplySpeak = null;
    target.ivSpeaker = null;

    // Releasing the holder marks this binding as spent.
    this.target = null;
  }
}
