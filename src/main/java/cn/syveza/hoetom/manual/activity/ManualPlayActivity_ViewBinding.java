/*
 * Connects the play screen's layout views to fields of a ManualPlayActivity and sends clicks from
 * its buttons to the activity's single onClick method. The constructor looks up every view in
 * source and assigns the field-bound ones to the target. It keeps its own reference to each
 * clickable view so that unbind can later remove the listeners. unbind clears all of this and may
 * run only once per binding; a second call throws.
 */
package cn.syveza.hoetom.manual.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.R;

public class ManualPlayActivity_ViewBinding<T extends ManualPlayActivity> implements Unbinder {
    protected T target;
    /**
     * These fields exist so unbind can detach each listener. rl_back and the six iv_up_down_*
     * buttons have no field on the target, so these are their only references.
     */
    private View ivManualAutoStartView;
    private View ivManualAutoStopView;
    private View rlBackView;
    private View ivUpDownUpStartView;
    private View ivUpDownUpTenView;
    private View ivUpDownUpOneView;
    private View ivUpDownDownOneView;
    private View ivUpDownDownTenView;
    private View ivUpDownDownEndView;
    public ManualPlayActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type. The quoted text names the field in that error message.
        target.tvGamePlayResult = finder.findRequiredViewAsType(source, R.id.tv_game_play_result, "field 'tvGamePlayResult'", TextView.class);
        target.ivHeaderBgB = finder.findRequiredViewAsType(source, R.id.iv_header_bg_b, "field 'ivHeaderBgB'", ImageView.class);
        target.tvNickNameB = finder.findRequiredViewAsType(source, R.id.tv_nick_name_b, "field 'tvNickNameB'", TextView.class);
        target.tvDanB = finder.findRequiredViewAsType(source, R.id.tv_dan_b, "field 'tvDanB'", TextView.class);
        target.tvGameStatus = finder.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
        target.tvGameStepCount = finder.findRequiredViewAsType(source, R.id.tv_game_step_count, "field 'tvGameStepCount'", TextView.class);
        target.tvNickNameW = finder.findRequiredViewAsType(source, R.id.tv_nick_name_w, "field 'tvNickNameW'", TextView.class);
        target.tvDanW = finder.findRequiredViewAsType(source, R.id.tv_dan_w, "field 'tvDanW'", TextView.class);
        target.ivHeaderBgW = finder.findRequiredViewAsType(source, R.id.iv_header_bg_w, "field 'ivHeaderBgW'", ImageView.class);
        target.mTileView = finder.findRequiredViewAsType(source, R.id.tileView, "field 'mTileView'", TileView.class);
        View view;
        // A view that is both a field and a click target is found untyped first and then cast.
        // That way the same View object goes into the target field, into the local reference and
        // under the listener.
        view = finder.findRequiredView(source, R.id.iv_manual_auto_start, "field 'ivManualAutoStart' and method 'onClick'");
        target.ivManualAutoStart = finder.castView(view, R.id.iv_manual_auto_start, "field 'ivManualAutoStart'", ImageView.class);
        ivManualAutoStartView = view;
        // Every listener here forwards to target.onClick, so that method must tell the buttons
        // apart by the view's id. The debouncing base class drops a click that arrives while an
        // earlier one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_manual_auto_stop, "field 'ivManualAutoStop' and method 'onClick'");
        target.ivManualAutoStop = finder.castView(view, R.id.iv_manual_auto_stop, "field 'ivManualAutoStop'", ImageView.class);
        ivManualAutoStopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // llTab is bound as a field only and gets no click handler.
        target.llTab = finder.findRequiredViewAsType(source, R.id.playchess_bottom_ll_tab, "field 'llTab'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // All six step buttons use the same pattern: a click handler only, no target field.
        view = finder.findRequiredView(source, R.id.iv_up_down_up_start, "method 'onClick'");
        ivUpDownUpStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_up_down_up_ten, "method 'onClick'");
        ivUpDownUpTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_up_down_up_one, "method 'onClick'");
        ivUpDownUpOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_up_down_down_one, "method 'onClick'");
        ivUpDownDownOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_up_down_down_ten, "method 'onClick'");
        ivUpDownDownTenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_up_down_down_end, "method 'onClick'");
        ivUpDownDownEndView = view;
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
        // The local copy is checked before any work is done, so a second unbind fails before
        // touching views whose references are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.tvGamePlayResult = null;
        target.ivHeaderBgB = null;
        target.tvNickNameB = null;
        target.tvDanB = null;
        target.tvGameStatus = null;
        target.tvGameStepCount = null;
        target.tvNickNameW = null;
        target.tvDanW = null;
        target.ivHeaderBgW = null;
        target.mTileView = null;
        target.ivManualAutoStart = null;
        target.ivManualAutoStop = null;
        target.llTab = null;
        // The anonymous listeners capture target. Removing them stops the views from keeping the
        // activity reachable after unbind.
        ivManualAutoStartView.setOnClickListener(null);
        ivManualAutoStartView = null;
        ivManualAutoStopView.setOnClickListener(null);
        ivManualAutoStopView = null;
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        ivUpDownUpStartView.setOnClickListener(null);
        ivUpDownUpStartView = null;
        ivUpDownUpTenView.setOnClickListener(null);
        ivUpDownUpTenView = null;
        ivUpDownUpOneView.setOnClickListener(null);
        ivUpDownUpOneView = null;
        ivUpDownDownOneView.setOnClickListener(null);
        ivUpDownDownOneView = null;
        ivUpDownDownTenView.setOnClickListener(null);
        ivUpDownDownTenView = null;
        ivUpDownDownEndView.setOnClickListener(null);
        ivUpDownDownEndView = null;
        // Clearing target last is what makes a later unbind call throw.
        this.target = null;
    }
}
