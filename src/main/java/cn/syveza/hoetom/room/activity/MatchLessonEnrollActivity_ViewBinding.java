/*
 * Binds the views of a match lesson enrollment screen onto fields of a MatchLessonEnrollActivity
 * and sends clicks from six views to that activity's single onClick method. The constructor looks
 * up each view in the source through the Finder, which fails when a required id is absent, and
 * assigns the matching field. For each clickable view it also keeps a private reference, so that
 * unbind can later remove the listener. unbind clears every field and listener, and it may run
 * only once after construction: a second call throws.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.NoScrollListview;
import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Acts as the Unbinder for one activity instance. The target reference stays set from construction
 * until unbind, and a null target means the bindings are already cleared.
 */
public class MatchLessonEnrollActivity_ViewBinding<T extends MatchLessonEnrollActivity> implements Unbinder {
  protected T target;

  /**
   * Holds ll_bottom so unbind can detach its listener. The five view fields below do the same for
   * the other clickable views.
   */
  private View view613;

  private View view1281;

  private View view1439;

  private View view1018;

  /**
   * btn_save and btn_cancel have no field on the activity, so these two private references are the
   * only handle unbind has on them.
   */
  private View view311;

  private View view2131296333;

  public MatchLessonEnrollActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvLessonName = finder.findRequiredViewAsType(source, R.id.tv_lesson_name, "field 'tvLessonName'", TextView.class);
    target.tvGameLength = finder.findRequiredViewAsType(source, R.id.tv_game_length, "field 'tvGameLength'", TextView.class);
    target.tvGameSecondsNumber = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number, "field 'tvGameSecondsNumber'", TextView.class);
    target.tvGameSecondsLength = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length, "field 'tvGameSecondsLength'", TextView.class);
    target.tvLessonTime = finder.findRequiredViewAsType(source, R.id.tv_lesson_time, "field 'tvLessonTime'", TextView.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.lv_lesson_enroll, "field 'listview'", NoScrollListview.class);
    // A single lookup serves both the llBottom field and the click listener. The description names
    // both so that an error from a missing view points at each use.
    view = finder.findRequiredView(source, R.id.ll_bottom, "field 'llBottom' and method 'onClick'");
    target.llBottom = finder.castView(view, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view613 = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous debounced
    // click has been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views call the same target.onClick, so the activity has to tell them
        // apart by p0.getId().
        target.onClick(p0);
      }
    });
    target.tvBottom = finder.findRequiredViewAsType(source, R.id.tv_bottom, "field 'tvBottom'", TextView.class);
    target.rlMatchLessonEnrollSelect = finder.findRequiredViewAsType(source, R.id.rl_match_lesson_enroll_select, "field 'rlMatchLessonEnrollSelect'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.rl_s_let_number, "field 'rlSLetNumber' and method 'onClick'");
    target.rlSLetNumber = finder.castView(view, R.id.rl_s_let_number, "field 'rlSLetNumber'", RelativeLayout.class);
    view1281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSLetNumber = finder.findRequiredViewAsType(source, R.id.tv_s_let_number, "field 'tvSLetNumber'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_s_b_user, "field 'rlSbUser' and method 'onClick'");
    target.rlSbUser = finder.castView(view, R.id.rl_s_b_user, "field 'rlSbUser'", RelativeLayout.class);
    view1439 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSbUser = finder.findRequiredViewAsType(source, R.id.tv_s_b_user, "field 'tvSbUser'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_s_w_user, "field 'rlSwUser' and method 'onClick'");
    target.rlSwUser = finder.castView(view, R.id.rl_s_w_user, "field 'rlSwUser'", RelativeLayout.class);
    view1018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSwUser = finder.findRequiredViewAsType(source, R.id.tv_s_w_user, "field 'tvSwUser'", TextView.class);
    // Bound only for its click, with no field assigned; the description string accordingly
    // mentions only the method.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296333 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the target into a local so the null check and the clearing act on one value. The
    // check makes a repeated unbind fail loudly instead of silently doing nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.ivRoomPic = null;
    target.tvLessonName = null;
    target.tvGameLength = null;
    target.tvGameSecondsNumber = null;
    target.tvGameSecondsLength = null;
    target.tvLessonTime = null;
    target.listview = null;
    target.llBottom = null;
    target.tvBottom = null;
    target.rlMatchLessonEnrollSelect = null;
    target.rlSLetNumber = null;
    target.tvSLetNumber = null;
    target.rlSbUser = null;
    target.tvSbUser = null;
    target.rlSwUser = null;
    target.tvSwUser = null;

    // Listeners are removed through the saved references before those references are nulled;
    // reversing the order would dereference null.
    view613.setOnClickListener(null);
    view613 = null;
    view1281.setOnClickListener(null);
    view1281 = null;
    view1439.setOnClickListener(null);
    view1439 = null;
    view1018.setOnClickListener(null);
    view1018 = null;
    view311.setOnClickListener(null);
    view311 = null;
    view2131296333.setOnClickListener(null);
    view2131296333 = null;

    this.target = null;
  }
}
