/*
 * Connects GkktHpRecordActivity to its layout. The constructor looks up each required view through
 * the Finder and stores it in the activity's fields. It also gives every clickable view a
 * debouncing listener that forwards to the activity's single onClick(View). Clickable views are
 * kept in this object's own view fields, some with no matching activity field, so that unbind can
 * later detach their listeners. The constructor must run first. unbind then nulls the activity
 * fields, removes the 30 listeners and drops the target, and a second unbind call throws.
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

public class GkktHpRecordActivity_ViewBinding<T extends GkktHpRecordActivity> implements Unbinder {
    /**
     * Set once in the constructor and reset to null by unbind; a null value is how unbind detects
     * that the bindings were already cleared.
     */
    protected T target;

    /**
     * These 30 fields hold every view that received a click listener, so unbind can remove each
     * listener; they stay non-null from the end of the constructor until unbind runs.
     */
    private View view2131296733;
    private View view2131296706;
    private View view2131296848;
    private View view2131296737;
    private View view2131296845;
    private View view2131297030;
    private View view2131296611;
    private View view2131296612;
    private View view2131296806;
    private View view2131296805;
    private View view2131296825;
    private View view2131296748;
    private View view2131296983;
    private View view2131296557;
    private View view2131296559;
    private View view2131296558;
    private View view2131296562;
    private View view2131296563;
    private View view2131296561;
    private View view2131296736;
    private View view2131296363;
    private View view2131296333;
    private View view2131296768;
    private View view2131296817;
    private View view2131296823;
    private View view2131296821;
    private View view2131296818;
    private View view2131296822;
    private View view2131296819;
    private View view2131296710;

    /**
     * target is captured as final so each listener can call back into it. Every lookup is
     * required, so a layout lacking any of these ids makes the constructor throw before binding
     * finishes.
     */
    public GkktHpRecordActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        View view;
        // findRequiredViewAsType looks up wv_board and casts it to WebView in one step; the quoted
        // text only names the field in the error raised when the view is absent or of another
        // type.
        target.mWebView = finder.findRequiredViewAsType(source, R.id.wv_board, "field 'mWebView'", WebView.class);
        // A view that is both a field and a click target is looked up once as a plain View.
        // castView then checks the LinearLayout type, and the same object is kept in a view field
        // for unbind.
        view = finder.findRequiredView(source, R.id.ll_bw, "field 'llBw' and method 'onClick'");
        target.llBw = finder.castView(view, R.id.ll_bw, "field 'llBw'", LinearLayout.class);
        view2131296733 = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
        // still pending, so a fast double tap reaches onClick once; doClick receives the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener calls the same target.onClick, so the activity must branch on
                // v.getId(); a new clickable view here also needs its id handled in that method.
                target.onClick(v);
            }
        });
        target.ivBwBorder = finder.findRequiredViewAsType(source, R.id.iv_bw_border, "field 'ivBwBorder'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_b, "field 'llB' and method 'onClick'");
        target.llB = finder.castView(view, R.id.ll_b, "field 'llB'", LinearLayout.class);
        view2131296706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // iv_b_border and iv_w_border are bound as fields only and get no listener, like
        // iv_bw_border above.
        target.ivBBorder = finder.findRequiredViewAsType(source, R.id.iv_b_border, "field 'ivBBorder'", ImageView.class);
        target.ivWBorder = finder.findRequiredViewAsType(source, R.id.iv_w_border, "field 'ivWBorder'", ImageView.class);
        view = finder.findRequiredView(source, R.id.ll_w, "field 'llW' and method 'onClick'");
        target.llW = finder.castView(view, R.id.ll_w, "field 'llW'", LinearLayout.class);
        view2131296848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_clear, "field 'llClear' and method 'onClick'");
        target.llClear = finder.castView(view, R.id.ll_clear, "field 'llClear'", LinearLayout.class);
        view2131296737 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_undo, "field 'llUndo' and method 'onClick'");
        target.llUndo = finder.castView(view, R.id.ll_undo, "field 'llUndo'", LinearLayout.class);
        view2131296845 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // rl_manual_entry_save is a field without a listener, whereas rl_manual_parent below is
        // both a field and a click target.
        target.rlManualEntrySave = finder.findRequiredViewAsType(source, R.id.rl_manual_entry_save, "field 'rlManualEntrySave'", RelativeLayout.class);
        // The field etName is filled from the et_title id, so the field name and the layout id
        // differ; renaming either must keep this lookup in step.
        target.etName = finder.findRequiredViewAsType(source, R.id.et_title, "field 'etName'", EditText.class);
        view = finder.findRequiredView(source, R.id.rl_manual_parent, "field 'rlManualParent' and method 'onClick'");
        target.rlManualParent = finder.castView(view, R.id.rl_manual_parent, "field 'rlManualParent'", RelativeLayout.class);
        view2131297030 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvManualParent = finder.findRequiredViewAsType(source, R.id.tv_manual_parent, "field 'tvManualParent'", TextView.class);
        // iv_manual_save and iv_manual_update both forward to onClick, so the activity tells them
        // apart only by id.
        view = finder.findRequiredView(source, R.id.iv_manual_save, "field 'ivManualSave' and method 'onClick'");
        target.ivManualSave = finder.castView(view, R.id.iv_manual_save, "field 'ivManualSave'", ImageView.class);
        view2131296611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_manual_update, "field 'ivManualUpdate' and method 'onClick'");
        target.ivManualUpdate = finder.castView(view, R.id.iv_manual_update, "field 'ivManualUpdate'", ImageView.class);
        view2131296612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_record_start and ll_record_end are separate views with the same listener; which one
        // fired is known only from v.getId().
        view = finder.findRequiredView(source, R.id.ll_record_start, "field 'llRecordStart' and method 'onClick'");
        target.llRecordStart = finder.castView(view, R.id.ll_record_start, "field 'llRecordStart'", LinearLayout.class);
        view2131296806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_record_end, "field 'llRecordEnd' and method 'onClick'");
        target.llRecordEnd = finder.castView(view, R.id.ll_record_end, "field 'llRecordEnd'", LinearLayout.class);
        view2131296805 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The chronometer id is bound as a Chronometer into the field ch; a layout view of any
        // other type makes this cast fail.
        target.ch = finder.findRequiredViewAsType(source, R.id.chronometer, "field 'ch'", Chronometer.class);
        target.flShow = finder.findRequiredViewAsType(source, R.id.fl_show, "field 'flShow'", FrameLayout.class);
        target.ivTurnBW = finder.findRequiredViewAsType(source, R.id.iv_turn_b_w, "field 'ivTurnBW'", ImageView.class);
        target.etRecordTitle = finder.findRequiredViewAsType(source, R.id.et_record_title, "field 'etRecordTitle'", EditText.class);
        // ll_start_try and ll_end_try follow the same field-plus-listener pattern as the record
        // views above.
        view = finder.findRequiredView(source, R.id.ll_start_try, "field 'llStartTry' and method 'onClick'");
        target.llStartTry = finder.castView(view, R.id.ll_start_try, "field 'llStartTry'", LinearLayout.class);
        view2131296825 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_end_try, "field 'llEndTry' and method 'onClick'");
        target.llEndTry = finder.castView(view, R.id.ll_end_try, "field 'llEndTry'", LinearLayout.class);
        view2131296748 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This group is bound only as fields. The progress id must hold the library's
        // BGradualProgress type, or the cast fails.
        target.rlProgressDialog = finder.findRequiredViewAsType(source, R.id.rl_progress_dialog, "field 'rlProgressDialog'", RelativeLayout.class);
        target.bGradualProgress = finder.findRequiredViewAsType(source, R.id.progress, "field 'bGradualProgress'", BGradualProgress.class);
        target.llSignWrapper = finder.findRequiredViewAsType(source, R.id.ll_sign_wrapper, "field 'llSignWrapper'", LinearLayout.class);
        target.rlSignMore = finder.findRequiredViewAsType(source, R.id.rl_sign_more, "field 'rlSignMore'", RelativeLayout.class);
        target.ivSignBtn = finder.findRequiredViewAsType(source, R.id.iv_sign_btn, "field 'ivSignBtn'", ImageView.class);
        target.tvSignBtn = finder.findRequiredViewAsType(source, R.id.tv_sign_btn, "field 'tvSignBtn'", TextView.class);
        target.tvBoardSize = finder.findRequiredViewAsType(source, R.id.tv_board_size, "field 'tvBoardSize'", TextView.class);
        // From here on, views are bound only for their clicks. The activity has no field for them,
        // so the view fields of this class are the only references kept, and unbind uses them to
        // detach these listeners.
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        view2131296983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The six iv_btn_left_* and iv_btn_right_* views share onClick, and their ids are the only
        // thing that separates them inside the activity.
        view = finder.findRequiredView(source, R.id.iv_btn_left_final, "method 'onClick'");
        view2131296557 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_left_ten, "method 'onClick'");
        view2131296559 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_left_one, "method 'onClick'");
        view2131296558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_right_one, "method 'onClick'");
        view2131296562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_right_ten, "method 'onClick'");
        view2131296563 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_btn_right_final, "method 'onClick'");
        view2131296561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_cat, "method 'onClick'");
        view2131296736 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // btn_save and btn_cancel likewise reach the same onClick.
        view = finder.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        view2131296363 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
        view2131296333 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_mark_clean, "method 'onClick'");
        view2131296768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_sign_btn and the five ll_sign_* views after it are click-only bindings.
        // llSignWrapper, rlSignMore, ivSignBtn and tvSignBtn were bound earlier as fields without
        // listeners.
        view = finder.findRequiredView(source, R.id.ll_sign_btn, "method 'onClick'");
        view2131296817 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_zimu, "method 'onClick'");
        view2131296823 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_yuan, "method 'onClick'");
        view2131296821 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_cha, "method 'onClick'");
        view2131296818 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_zheng, "method 'onClick'");
        view2131296822 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sign_san, "method 'onClick'");
        view2131296819 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_board_size is the last click binding; the TextView tvBoardSize was bound earlier as a
        // plain field.
        view = finder.findRequiredView(source, R.id.ll_board_size, "method 'onClick'");
        view2131296710 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Undoes the constructor: the activity fields are nulled, each stored view loses its listener,
     * and target is dropped last.
     */
    @Override
    public void unbind() {
        T target = this.target;
        // A second call finds target null and throws, before reaching setOnClickListener on view
        // fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling these 30 activity fields lets the views be released even if the activity object
        // stays reachable.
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

        // Each listener is removed before its reference is dropped. The listener holds target, so
        // leaving it on a view would keep the activity reachable from that view.
        view2131296733.setOnClickListener(null);
        view2131296733 = null;
        view2131296706.setOnClickListener(null);
        view2131296706 = null;
        view2131296848.setOnClickListener(null);
        view2131296848 = null;
        view2131296737.setOnClickListener(null);
        view2131296737 = null;
        view2131296845.setOnClickListener(null);
        view2131296845 = null;
        view2131297030.setOnClickListener(null);
        view2131297030 = null;
        view2131296611.setOnClickListener(null);
        view2131296611 = null;
        view2131296612.setOnClickListener(null);
        view2131296612 = null;
        view2131296806.setOnClickListener(null);
        view2131296806 = null;
        view2131296805.setOnClickListener(null);
        view2131296805 = null;
        view2131296825.setOnClickListener(null);
        view2131296825 = null;
        view2131296748.setOnClickListener(null);
        view2131296748 = null;
        view2131296983.setOnClickListener(null);
        view2131296983 = null;
        view2131296557.setOnClickListener(null);
        view2131296557 = null;
        view2131296559.setOnClickListener(null);
        view2131296559 = null;
        view2131296558.setOnClickListener(null);
        view2131296558 = null;
        view2131296562.setOnClickListener(null);
        view2131296562 = null;
        view2131296563.setOnClickListener(null);
        view2131296563 = null;
        view2131296561.setOnClickListener(null);
        view2131296561 = null;
        view2131296736.setOnClickListener(null);
        view2131296736 = null;
        view2131296363.setOnClickListener(null);
        view2131296363 = null;
        view2131296333.setOnClickListener(null);
        view2131296333 = null;
        view2131296768.setOnClickListener(null);
        view2131296768 = null;
        view2131296817.setOnClickListener(null);
        view2131296817 = null;
        view2131296823.setOnClickListener(null);
        view2131296823 = null;
        view2131296821.setOnClickListener(null);
        view2131296821 = null;
        view2131296818.setOnClickListener(null);
        view2131296818 = null;
        view2131296822.setOnClickListener(null);
        view2131296822 = null;
        view2131296819.setOnClickListener(null);
        view2131296819 = null;
        view2131296710.setOnClickListener(null);
        view2131296710 = null;

        // Cleared last, so the null check at the top signals a finished unbind.
        this.target = null;
    }
}
