/*
 * Looks up thirty views by resource id in source and stores them in fields of the given activity,
 * then gives thirty views a debounced click listener that hands the click to target.onClick.
 * Twelve views are in both groups. The constructor makes every binding in one pass, so the views
 * must already exist in source when it runs. The thirty view fields hold each listened-to view
 * until unbind() runs, and unbind() can run only once: it clears the activity fields, then the
 * listeners, then target.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.bryant.progresslibrary.BGradualProgress;

/**
 * Binds the landscape lesson recording screen's board, tool and dialog views into its fields and
 * sends every clickable view to target.onClick, which switches on the view id. unbind() clears
 * the fields and detaches the listeners.
 */
public class QjjjHpRecordActivity_ViewBinding<T extends QjjjHpRecordActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind(); a null value here marks the
   * bindings as already released.
   */
  protected T target;

  /**
   * Each of these fields keeps one view that was given a click listener, so unbind() can detach it
   * without another lookup; the numeric names are only field names, and the constructor pairs each
   * with exactly one id.
   */
  private View view2131297469;

  private View view2131296404;

  private View view2131296327;

  private View view2131296365;

  private View view2131296322;

  private View view2131296711;

  private View view2131296801;

  private View view2131297538;

  private View view2131297404;

  private View view2131297238;

  private View view2131296742;

  private View view2131297523;

  private View view2131296796;

  private View view2131296662;

  private View view2131296933;

  private View view2131296575;

  private View view2131296531;

  private View view2131297537;

  private View view2131296760;

  private View view2131296304;

  private View view2131296805;

  private View view2131296524;

  private View view2131296815;

  private View view2131296958;

  private View view2131297409;

  private View view2131297211;

  private View view2131297357;

  private View view2131296355;

  private View view2131296277;

  private View view2131297539;

  /**
   * finder runs every lookup against source, and findRequiredView and findRequiredViewAsType throw
   * when an id is missing, as castView does when the type doesn't match; the string argument names
   * the field or method in that error. The lookups run in order, so a failure partway leaves the
   * earlier target fields set and the later ones untouched.
   */
  public QjjjHpRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view, it holds the view just found until the view is stored in its
    // listener field and given its listener.
    View view;
    target.mWebView = finder.findRequiredViewAsType(source, R.id.wv_board, "field 'mWebView'", WebView.class);
    // Views that are both fields and clickable are found first as a plain View and then cast for
    // the activity field, so one object ends up both in target.llBw and in the listener field
    // below.
    view = finder.findRequiredView(source, R.id.ll_bw, "field 'llBw' and method 'onClick'");
    target.llBw = finder.castView(view, R.id.ll_bw, "field 'llBw'", LinearLayout.class);
    // Kept because the listener below captures the constructor's target parameter, not
    // this.target, so clearing this.target alone would not stop the view from reaching the
    // activity; only detaching the listener in unbind() does.
    view2131297469 = view;
    // DebouncingOnClickListener keeps one enabled flag that all its instances share, and it
    // re-enables that flag by posting to the clicked view. After a click on any bound view,
    // further clicks on any of them are dropped until that post runs. For example, two taps on
    // ll_record_start that both land before the post reach target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards in the same way, so the view passed here is the only thing that
        // differs between the thirty forwarded calls.
        target.onClick(p0);
      }
    });
    // Plain field bindings like this one get no listener and no entry among the view fields, so
    // unbind() only nulls them on target.
    target.ivBwBorder = finder.findRequiredViewAsType(source, R.id.iv_bw_border, "field 'ivBwBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_b, "field 'llB' and method 'onClick'");
    target.llB = finder.castView(view, R.id.ll_b, "field 'llB'", LinearLayout.class);
    view2131296404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBBorder = finder.findRequiredViewAsType(source, R.id.iv_b_border, "field 'ivBBorder'", ImageView.class);
    target.ivWBorder = finder.findRequiredViewAsType(source, R.id.iv_w_border, "field 'ivWBorder'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ll_w, "field 'llW' and method 'onClick'");
    target.llW = finder.castView(view, R.id.ll_w, "field 'llW'", LinearLayout.class);
    view2131296327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onClick'");
    target.llClear = finder.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
    view2131296365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_undo, "field 'llUndo' and method 'onClick'");
    target.llUndo = finder.castView(view, R.id.ll_undo, "field 'llUndo'", LinearLayout.class);
    view2131296322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlManualEntrySave = finder.findRequiredViewAsType(source, R.id.rl_manual_entry_save, "field 'rlManualEntrySave'", RelativeLayout.class);
    // The activity field and the id have different names here: etName is bound to et_title. The
    // finder matches by id only, so renaming either side must keep this pairing.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.rl_manual_parent, "field 'rlManualParent' and method 'onClick'");
    target.rlManualParent = finder.castView(view, R.id.rl_manual_parent, "field 'rlManualParent'", RelativeLayout.class);
    view2131296711 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvManualParent = finder.findRequiredViewAsType(source, R.id.tv_manual_parent, "field 'tvManualParent'", TextView.class);
    // Bound the same way as llBw: the view is stored on target for the activity's own use and is
    // also kept in a listener field so unbind() can detach it.
    view = finder.findRequiredView(source, R.id.iv_manual_save, "field 'ivManualSave' and method 'onClick'");
    target.ivManualSave = finder.castView(view, R.id.iv_manual_save, "field 'ivManualSave'", ImageView.class);
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_manual_update, "field 'ivManualUpdate' and method 'onClick'");
    target.ivManualUpdate = finder.castView(view, R.id.iv_manual_update, "field 'ivManualUpdate'", ImageView.class);
    view2131297538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The record start and end rows and the try start and end rows further down each get their own
    // listener, but all four forward to the same target.onClick.
    view = finder.findRequiredView(source, R.id.ll_record_start, "field 'llRecordStart' and method 'onClick'");
    target.llRecordStart = finder.castView(view, R.id.ll_record_start, "field 'llRecordStart'", LinearLayout.class);
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_record_end, "field 'llRecordEnd' and method 'onClick'");
    target.llRecordEnd = finder.castView(view, R.id.ll_record_end, "field 'llRecordEnd'", LinearLayout.class);
    view2131297238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ch = finder.findRequiredViewAsType(source, R.id.chronometer, "field 'ch'", Chronometer.class);
    target.flShow = finder.findRequiredViewAsType(source, R.id.fl_show, "field 'flShow'", FrameLayout.class);
    target.ivTurnBW = finder.findRequiredViewAsType(source, R.id.iv_turn_b_w, "field 'ivTurnBW'", ImageView.class);
    // A second EditText, separate from etName; both are plain fields without listeners, so changes
    // to their text are not routed through this binding.
    target.etRecordTitle = finder.findRequiredViewAsType(source, R.id.et_record_title, "field 'etRecordTitle'", EditText.class);
    view = finder.findRequiredView(source, R.id.ll_start_try, "field 'llStartTry' and method 'onClick'");
    target.llStartTry = finder.castView(view, R.id.ll_start_try, "field 'llStartTry'", LinearLayout.class);
    view2131296742 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_end_try, "field 'llEndTry' and method 'onClick'");
    target.llEndTry = finder.castView(view, R.id.ll_end_try, "field 'llEndTry'", LinearLayout.class);
    view2131297523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields for the progress container and its inner view. The view at R.id.progress must
    // be a BGradualProgress, or findRequiredViewAsType fails and the binding stops here.
    target.rlProgressDialog = finder.findRequiredViewAsType(source, R.id.rl_progress_dialog, "field 'rlProgressDialog'", RelativeLayout.class);
    target.bGradualProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'bGradualProgress'", BGradualProgress.class);
    target.llSignWrapper = finder.findRequiredViewAsType(source, R.id.ll_sign_wrapper, "field 'llSignWrapper'", LinearLayout.class);
    target.rlSignMore = finder.findRequiredViewAsType(source, R.id.rl_sign_more, "field 'rlSignMore'", RelativeLayout.class);
    target.ivSignBtn = finder.findRequiredViewAsType(source, R.id.iv_sign_btn, "field 'ivSignBtn'", ImageView.class);
    target.tvSignBtn = finder.findRequiredViewAsType(source, R.id.tv_sign_btn, "field 'tvSignBtn'", TextView.class);
    target.tvBoardSize = finder.findRequiredViewAsType(source, R.id.tv_board_size, "field 'tvBoardSize'", TextView.class);
    // From here on, views are only listened to. They get no activity field, so target cannot reach
    // them, and the listener field is the only reference this binding keeps.
    view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
    view2131296796 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The six iv_btn_left and iv_btn_right views get identical forwarding listeners, so any
    // difference between them has to come from what target.onClick does with the view.
    view = finder.findRequiredView(source, R.id.iv_btn_left_final, "method 'onClick'");
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_ten, "method 'onClick'");
    view2131296933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_one, "method 'onClick'");
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_one, "method 'onClick'");
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_ten, "method 'onClick'");
    view2131297537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_final, "method 'onClick'");
    view2131296760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_cat, "method 'onClick'");
    view2131296304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_save and btn_cancel are bound by id only. Their listeners are their single link to the
    // activity, unlike ivManualSave, which is also a field.
    view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131296805 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_mark_clean, "method 'onClick'");
    view2131296815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_sign_btn and the five ll_sign rows after it are listened to, while ivSignBtn and
    // tvSignBtn above are plain fields without listeners.
    view = finder.findRequiredView(source, R.id.ll_sign_btn, "method 'onClick'");
    view2131296958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_zimu, "method 'onClick'");
    view2131297409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_yuan, "method 'onClick'");
    view2131297211 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_cha, "method 'onClick'");
    view2131297357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_zheng, "method 'onClick'");
    view2131296355 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_sign_san, "method 'onClick'");
    view2131296277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last of the thirty listeners. Adding a clickable view needs a view field, a
    // block like this one, and a matching pair of lines in unbind().
    view = finder.findRequiredView(source, R.id.ll_board_size, "method 'onClick'");
    view2131297539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases in three steps: the thirty activity fields, then the thirty listeners, then target.
   * The last step is what makes a second call fail.
   */
  @Override
  public void unbind() {
    // Read into a local so the null check and all the field clearing use one value.
    T target = this.target;
    // A second call finds target null because the first call cleared it last, so it fails here
    // before touching any field or listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these drops the activity's references to the bound views, so the views can be
    // released even while the activity itself is kept.
    target.mWebView = null;
    target.llBw = null;
    target.ivBwBorder = null;
    target.llB = null;
    target.ivBBorder = null;
    target.ivWBorder = null;
    target.llW = null;
    target.llClear = null;
    target.llUndo = null;
    target.rlManualEntrySave = null;
    target.etName = null;
    target.rlManualParent = null;
    target.tvManualParent = null;
    target.ivManualSave = null;
    target.ivManualUpdate = null;
    target.llRecordStart = null;
    target.llRecordEnd = null;
    target.ch = null;
    target.flShow = null;
    target.ivTurnBW = null;
    target.etRecordTitle = null;
    target.llStartTry = null;
    target.llEndTry = null;
    target.rlProgressDialog = null;
    target.bGradualProgress = null;
    target.llSignWrapper = null;
    target.rlSignMore = null;
    target.ivSignBtn = null;
    target.tvSignBtn = null;
    target.tvBoardSize = null;

    // Removing the anonymous listener drops its captured target, and the field is nulled right
    // after so this binding no longer holds the view either. Each pair must stay in this order,
    // because nulling the field first would lose the view that needs detaching.
    view2131297469.setOnClickListener(null);
    view2131297469 = null;
    view2131296404.setOnClickListener(null);
    view2131296404 = null;
    view2131296327.setOnClickListener(null);
    view2131296327 = null;
    view2131296365.setOnClickListener(null);
    view2131296365 = null;
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296711.setOnClickListener(null);
    view2131296711 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;
    view2131297538.setOnClickListener(null);
    view2131297538 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
    view2131296742.setOnClickListener(null);
    view2131296742 = null;
    view2131297523.setOnClickListener(null);
    view2131297523 = null;
    view2131296796.setOnClickListener(null);
    view2131296796 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296933.setOnClickListener(null);
    view2131296933 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131297537.setOnClickListener(null);
    view2131297537 = null;
    view2131296760.setOnClickListener(null);
    view2131296760 = null;
    view2131296304.setOnClickListener(null);
    view2131296304 = null;
    view2131296805.setOnClickListener(null);
    view2131296805 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296815.setOnClickListener(null);
    view2131296815 = null;
    view2131296958.setOnClickListener(null);
    view2131296958 = null;
    view2131297409.setOnClickListener(null);
    view2131297409 = null;
    view2131297211.setOnClickListener(null);
    view2131297211 = null;
    view2131297357.setOnClickListener(null);
    view2131297357 = null;
    view2131296355.setOnClickListener(null);
    view2131296355 = null;
    view2131296277.setOnClickListener(null);
    view2131296277 = null;
    // Matches the last listener set in the constructor; each view field is detached exactly once
    // here.
    view2131297539.setOnClickListener(null);
    view2131297539 = null;

    // Cleared only after every field and listener is released; the null check at the top of
    // unbind() tests this value on any later call.
    this.target = null;
  }
}
