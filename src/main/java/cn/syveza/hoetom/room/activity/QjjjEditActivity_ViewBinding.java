/*
 * Binds the room-editing screen's views to fields on a QjjjEditActivity and sends clicks from five
 * of them to the activity's single onClick method. The constructor looks up each view by id in
 * source through the Finder. It writes the required views into the target's fields and keeps its
 * own reference to every view that gets a click listener. unbind reverses this: it nulls the
 * target's fields, detaches each stored listener and clears target. The constructor must have run
 * before unbind, because unbind dereferences the stored views.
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

public class QjjjEditActivity_ViewBinding<T extends QjjjEditActivity> implements Unbinder {
  /**
   * The activity whose fields get filled; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can later remove the click listener from the dan-range text view.
   */
  private View view2131297274;

  /**
   * Holds the end-date row, which gets a click listener but has no matching field on the target.
   */
  private View view2131297009;

  private View view2131296351;

  private View view2131296350;

  private View view2131296718;

  public QjjjEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etRoomName = finder.findRequiredViewAsType(source, R.id.et_room_name, "field 'etRoomName'", EditText.class);
    // tv_dan_range is both a field and a click source, so it is fetched as a plain View first and
    // then cast, and the same View is stored for unbind.
    view = finder.findRequiredView(source, R.id.tv_dan_range, "field 'tvDanRange' and method 'onClick'");
    target.tvDanRange = finder.castView(view, R.id.tv_dan_range, "field 'tvDanRange'", TextView.class);
    view2131297274 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling doClick.
    // Every listener here forwards to target.onClick, so the activity must tell the sources apart
    // by view id.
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
    // This view and the next three are looked up only to attach a click listener; none of them is
    // written into a target field.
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because the last step of a successful unbind sets target to null, a repeated call fails here
    // before touching any view.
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

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous listener that captures target.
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

    this.target = null;
  }
}
