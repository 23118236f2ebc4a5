/*
 * Fills the five view fields of a lesson row holder from a row view and clears them again on
 * unbind. After unbind the holder references no row views and must be bound again before use.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchLessonListItemEditAdapter$ViewHolder_ViewBinding<T extends MatchLessonListItemEditAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchLessonListItemEditAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType looks up the id in source and casts it; a missing or wrongly typed
    // view throws, naming the quoted field in the message.
    target.tvLessonSort = finder.findRequiredViewAsType(source, R.id.tv_lesson_sort, "field 'tvLessonSort'", TextView.class);
    target.tvLessonTitle = finder.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'tvLessonTitle'", TextView.class);
    target.tvLessonStartTime = finder.findRequiredViewAsType(source, R.id.tv_lesson_start_time, "field 'tvLessonStartTime'", TextView.class);
    target.btnLesson = finder.findRequiredViewAsType(source, R.id.btn_lesson, "field 'btnLesson'", Button.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call finds the target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLessonSort = null;
    target.tvLessonTitle = null;
    target.tvLessonStartTime = null;
    target.btnLesson = null;
    target.ivRight = null;

    // Dropping the target here is what lets a repeated unbind be detected.
    this.target = null;
  }
}
