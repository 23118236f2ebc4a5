/*
 * Connects MatchEditActivity's layout to its fields and click handler. The constructor finds each
 * required view by id and stores it directly in the activity's non-private fields. It also
 * registers five clickable views whose clicks all go through a debouncing listener into the
 * activity's single onClick switch. The clickable views are kept here so unbind can detach their
 * listeners, and unbind then clears every field; it can run only once.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

public class MatchEditActivity_ViewBinding<T extends MatchEditActivity> implements Unbinder {
  /**
   * Kept so unbind clears the same activity's fields; set to null at the end of unbind, which
   * marks the binding as cleared.
   */
  protected T target;

  /**
   * These clickable views have no field in the activity, so they are held here for unbind to
   * remove their listeners.
   */
  private View rlEndDateView;

  private View btnLessonSaveView;

  private View btnLessonCancelView;

  private View llBottomView;

  private View rlLessonTimeView;

  public MatchEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.etRoomName = finder.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    target.etGameLength = finder.findRequiredViewAsType(source, R.id.et_game_length, "field 'etGameLength'", EditText.class);
    target.etGameSecondsNumber = finder.findRequiredViewAsType(source, R.id.et_game_seconds_number, "field 'etGameSecondsNumber'", EditText.class);
    target.etGameSecondsLength = finder.findRequiredViewAsType(source, R.id.et_game_seconds_length, "field 'etGameSecondsLength'", EditText.class);
    target.etRoomNumber = finder.findRequiredViewAsType(source, R.id.et_room_number, "field 'etRoomNumber'", EditText.class);
    target.etRoomPrice = finder.findRequiredViewAsType(source, R.id.et_room_price, "field 'etRoomPrice'", EditText.class);
    target.tvEndDate = finder.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvLessonCount = finder.findRequiredViewAsType(source, R.id.tv_lesson_count, "field 'tvLessonCount'", TextView.class);
    target.lvLessonList = finder.findRequiredViewAsType(source, R.id.lv_room_lesson_list, "field 'lvLessonList'", NoScrollListview.class);
    target.rlRoomLessonAddUpdate = finder.findRequiredViewAsType(source, R.id.rl_room_lesson_add_update, "field 'rlRoomLessonAddUpdate'", RelativeLayout.class);
    target.tvLessonAddOrUpdate = finder.findRequiredViewAsType(source, R.id.tv_lesson_add_or_update, "field 'tvLessonAddOrUpdate'", TextView.class);
    target.etLessonName = finder.findRequiredViewAsType(source, R.id.et_lesson_name, "field 'etLessonName'", EditText.class);
    target.tvLessonTime = finder.findRequiredViewAsType(source, R.id.tv_lesson_time, "field 'tvLessonTime'", TextView.class);
    // Each clickable view forwards to the activity's one onClick, which branches on the view id,
    // and the debouncing wrapper ignores repeat clicks that arrive in quick succession.
    view = finder.findRequiredView(source, R.id.rl_end_date, "method 'onClick'");
    rlEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lesson_save, "method 'onClick'");
    btnLessonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lesson_cancel, "method 'onClick'");
    btnLessonCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    llBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lesson_time, "method 'onClick'");
    rlLessonTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any use of these view fields in the activity sees null.
    target.etRoomName = null;
    target.etGameLength = null;
    target.etGameSecondsNumber = null;
    target.etGameSecondsLength = null;
    target.etRoomNumber = null;
    target.etRoomPrice = null;
    target.tvEndDate = null;
    target.etPassword = null;
    target.tvLessonCount = null;
    target.lvLessonList = null;
    target.rlRoomLessonAddUpdate = null;
    target.tvLessonAddOrUpdate = null;
    target.etLessonName = null;
    target.tvLessonTime = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    rlEndDateView.setOnClickListener(null);
    rlEndDateView = null;
    btnLessonSaveView.setOnClickListener(null);
    btnLessonSaveView = null;
    btnLessonCancelView.setOnClickListener(null);
    btnLessonCancelView = null;
    llBottomView.setOnClickListener(null);
    llBottomView = null;
    rlLessonTimeView.setOnClickListener(null);
    rlLessonTimeView = null;

    this.target = null;
  }
}
