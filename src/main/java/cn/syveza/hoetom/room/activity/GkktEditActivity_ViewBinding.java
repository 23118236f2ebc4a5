/*
 * Binds the edit screen's layout views into the target activity's fields and sends clicks from
 * five views to the target's single onClick; unbind undoes both. The constructor finds each
 * required view through the Finder in the given source and casts it to the expected widget type.
 * The five clickable views are also kept in this class's own fields, so unbind can remove their
 * listeners after the target's fields are cleared. unbind may run once: it nulls the target's view
 * fields, detaches the listeners and drops the target, so a second call throws.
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

public class GkktEditActivity_ViewBinding<T extends GkktEditActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this view's click listener; the other four View fields below
   * serve the same purpose.
   */
  private View view2131297274;

  private View view2131297009;

  private View view2131296351;

  private View view2131296350;

  private View view2131296718;

  public GkktEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etRoomName = finder.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    // The dan-range view is both a field and a click source, so it is found once as a plain View
    // and then cast. The same instance is stored in the target and gets the listener.
    view = finder.findRequiredView(source, R.id.tv_dan_range, "field 'tvDanRange' and method 'onClick'");
    target.tvDanRange = finder.castView(view, R.id.tv_dan_range, "field 'tvDanRange'", TextView.class);
    view2131297274 = view;
    // The ButterKnife debouncing listener forwards the click to target.onClick, which tells the
    // source views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    // The end-date row, the two lesson buttons and the bottom bar are click-only. They have no
    // target field, so the private View reference is what lets unbind reach them.
    view = finder.findRequiredView(source, R.id.rl_end_date, "method 'onClick'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lesson_save, "method 'onClick'");
    view2131296351 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_lesson_cancel, "method 'onClick'");
    view2131296350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_bottom, "method 'onClick'");
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because this.target is nulled at the end of unbind, a repeated call fails here instead of
    // touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity after unbind.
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

    // Clearing the target last makes any later unbind call hit the check above.
    this.target = null;
  }
}
