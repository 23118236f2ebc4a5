/*
 * Attaches a MatchLessonListItemAdapter.ViewHolder to its row. The constructor finds five views by
 * R.id: the sort number, title, start time, action button and right arrow. unbind() nulls those
 * five fields and the target.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchLessonListItemAdapter$ViewHolder_ViewBinding<T extends MatchLessonListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchLessonListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    // Every lookup is required, so a missing id or a view of another class fails during binding.
    this.target = target;

    target.tvLessonSort = finder.findRequiredViewAsType(source, R.id.tv_lesson_sort, "field 'tvLessonSort'", TextView.class);
    target.tvLessonTitle = finder.findRequiredViewAsType(source, R.id.tv_lesson_title, "field 'tvLessonTitle'", TextView.class);
    target.tvLessonStartTime = finder.findRequiredViewAsType(source, R.id.tv_lesson_start_time, "field 'tvLessonStartTime'", TextView.class);
    target.btnLesson = finder.findRequiredViewAsType(source, R.id.btn_lesson, "field 'btnLesson'", Button.class);
    target.ivRight = finder.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only the first unbind() succeeds; later calls throw because target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLessonSort = null;
    target.tvLessonTitle = null;
    target.tvLessonStartTime = null;
    target.btnLesson = null;
    target.ivRight = null;

    this.target = null;
  }
}
