/*
 * Fills the four view fields of a lesson row holder by id lookups in the source, and unbind nulls
 * them again. A lookup throws if an id is missing or names a view of another type.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class QjjjLessonListItemAdapter$ViewHolder_ViewBinding<T extends QjjjLessonListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QjjjLessonListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLessonSort = finder.findRequiredViewAsType(source, R.id.tv_lesson_sort, "field 'tvLessonSort'", TextView.class);
    target.tvLessonName = finder.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", TextView.class);
    target.tvLessonDuration = finder.findRequiredViewAsType(source, R.id.tv_lesson_duration, "field 'tvLessonDuration'", TextView.class);
    target.btnLesson = finder.findRequiredViewAsType(source, R.id.btn_lesson, "field 'btnLesson'", Button.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLessonSort = null;
    target.tvLessonName = null;
    target.tvLessonDuration = null;
    target.btnLesson = null;

    // Clearing target last makes a repeated unbind fail at the null check.
    this.target = null;
  }
}
