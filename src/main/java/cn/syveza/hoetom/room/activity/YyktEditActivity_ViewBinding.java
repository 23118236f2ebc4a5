/*
 * Binds the views of YyktEditActivity's layout into its fields and sends clicks on six views to
 * the activity's onClick, then undoes both in unbind. The constructor looks up each view in source
 * through the Finder and stores it, typed, in the matching target field. Each clickable view is
 * also kept in a private field of this binding so that unbind can later remove its listener.
 * Construction must happen before unbind, and unbind may run only once.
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

public class YyktEditActivity_ViewBinding<T extends YyktEditActivity> implements Unbinder {
  /**
   * Set to the activity in the constructor and nulled at the end of unbind; a null value marks the
   * bindings as already cleared.
   */
  protected T target;

  /**
   * These six fields hold the views that received click listeners; they are kept only so that
   * unbind can detach those listeners.
   */
  private View view2131297274;

  private View view2131297009;

  private View view2131296351;

  private View view2131296350;

  private View view2131296718;

  private View view2131297023;

  public YyktEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etRoomName = finder.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    // tvDanRange is both a field and a click source, so it is found once as a plain View, then
    // cast for the field, and the same instance gets the listener.
    view = finder.findRequiredView(source, R.id.tv_dan_range, "field 'tvDanRange' and method 'onClick'");
    target.tvDanRange = finder.castView(view, R.id.tv_dan_range, "field 'tvDanRange'", TextView.class);
    view2131297274 = view;
    // Every listener here forwards to target.onClick with the clicked view, so the activity tells
    // the sources apart by view id; the ButterKnife debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRoomPrice = finder.findRequiredViewAsType(source, R.id.et_room_price, "field 'etRoomPrice'", EditText.class);
    target.tvEndDate = finder.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.tvLessonCount = finder.findRequiredViewAsType(source, R.id.tv_lesson_count, "field 'tvLessonCount'", TextView.class);
    target.lvLessonList = finder.findRequiredViewAsType(source, R.id.lv_room_lesson_list, "field 'lvLessonList'", NoScrollListview.class);
    target.rlRoomLessonAddUpdate = finder.findRequiredViewAsType(source, R.id.rl_room_lesson_add_update, "field 'rlRoomLessonAddUpdate'", RelativeLayout.class);
    target.tvLessonAddOrUpdate = finder.findRequiredViewAsType(source, R.id.tv_lesson_add_or_update, "field 'tvLessonAddOrUpdate'", TextView.class);
    target.etLessonName = finder.findRequiredViewAsType(source, R.id.et_lesson_name, "field 'etLessonName'", EditText.class);
    target.tvLessonTime = finder.findRequiredViewAsType(source, R.id.tv_lesson_time, "field 'tvLessonTime'", TextView.class);
    // The remaining click sources have no field on the activity, so only this binding keeps a
    // reference to them.
    view = finder.findRequiredView(source, R.id.rl_end_date, "method 'onClick'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lesson_save, "method 'onClick'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lesson_cancel, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_lesson_time, "method 'onClick'");
    view2131297023 = view;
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
    // A second call finds target already nulled and fails here, so unbind is not idempotent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields stops it from keeping references to views after unbind.
    target.etRoomName = null;
    target.tvDanRange = null;
    target.etRoomPrice = null;
    target.tvEndDate = null;
    target.etPassword = null;
    target.tvLessonCount = null;
    target.lvLessonList = null;
    target.rlRoomLessonAddUpdate = null;
    target.tvLessonAddOrUpdate = null;
    target.etLessonName = null;
    target.tvLessonTime = null;

    // The listeners capture target, so clearing them prevents a later click from reaching an
    // unbound activity.
    view2131297274.setOnClickListener(null);
    view2131297274 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
    view2131296351.setOnClickListener(null);
    view2131296351 = null;
    view2131296350.setOnClickListener(null);
    view2131296350 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131297023.setOnClickListener(null);
    view2131297023 = null;

    this.target = null;
  }
}
