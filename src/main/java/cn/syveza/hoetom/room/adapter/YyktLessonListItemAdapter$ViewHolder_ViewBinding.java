/*
 * Finds the six views of a lesson row and stores them in the ViewHolder: sort, title, status
 * image, start time, button and right arrow. It keeps the holder so that unbind can null those
 * same fields. All lookups happen in the constructor, and unbind is allowed only once.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class YyktLessonListItemAdapter$ViewHolder_ViewBinding<T extends YyktLessonListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup fails if the id is missing from the source or has a different view type, and the
   * failure names the quoted field.
   */
  public YyktLessonListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvLessonSort = finder.findRequiredViewAsType(source, R.id.tv_lesson_sort, "field 'tvLessonSort'", TextView.class);
    target.tvLessonTitle = finder.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'tvLessonTitle'", TextView.class);
    target.ivLessonStatus = finder.findRequiredViewAsType(source, R.id.iv_lesson_status, "field 'ivLessonStatus'", ImageView.class);
    target.tvLessonStartTime = finder.findRequiredViewAsType(source, R.id.tv_lesson_start_time, "field 'tvLessonStartTime'", TextView.class);
    target.btnLesson = finder.findRequiredViewAsType(source, R.id.btn_lesson, "field 'btnLesson'", Button.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target below marks the bindings as released, so reaching here with null means
    // unbind was called twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLessonSort = null;
    target.tvLessonTitle = null;
    target.ivLessonStatus = null;
    target.tvLessonStartTime = null;
    target.btnLesson = null;
    target.ivRight = null;

    this.target = null;
  }
}
