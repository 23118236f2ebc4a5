/*
 * Sets the member-row holder's avatar, nickname and level views from the source by ID and type in
 * the constructor, and sets them back to null in unbind. The binding keeps the holder only until
 * unbind. After that, a further unbind throws because the stored target is gone.
 */
package cn.syveza.hoetom.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class CourseMemberListItemAdapter$ViewHolder_ViewBinding<T extends CourseMemberListItemAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public CourseMemberListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    target.tvStudentNickName = finder.findRequiredViewAsType(source, R.id.tv_course_student_nick_name, "field 'tvStudentNickName'", TextView.class);
    target.tvStudentDan = finder.findRequiredViewAsType(source, R.id.tv_course_student_dan, "field 'tvStudentDan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, because the first one set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStudentHeader = null;
    target.tvStudentNickName = null;
    target.tvStudentDan = null;

    this.target = null;
  }
}
