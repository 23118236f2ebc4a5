/*
 * Fills the four views of a GkktLessonListItemAdapter row holder from the inflated row passed as
 * source: the sort number, the name, the duration and the action button. Every lookup is required,
 * so a missing id fails when the holder is built. unbind nulls these fields and the target.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GkktLessonListItemAdapter$ViewHolder_ViewBinding<T extends GkktLessonListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GkktLessonListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLessonSort = finder.findRequiredViewAsType(source, R.id.tv_lesson_sort, "field 'tvLessonSort'", TextView.class);
    target.tvLessonName = finder.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", TextView.class);
    target.tvLessonDuration = finder.findRequiredViewAsType(source, R.id.tv_lesson_duration, "field 'tvLessonDuration'", TextView.class);
    target.btnLesson = finder.findRequiredViewAsType(source, R.id.btn_lesson, "field 'btnLesson'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLessonSort = null;
    target.tvLessonName = null;
    target.tvLessonDuration = null;
    target.btnLesson = null;

    this.target = null;
  }
}
