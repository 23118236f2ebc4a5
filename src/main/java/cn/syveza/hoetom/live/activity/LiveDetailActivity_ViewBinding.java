/*
 * Connects LiveDetailActivity's views to its fields and click handler. The constructor looks up
 * each required view in source by id, casts it and assigns it to target. For the six clickable
 * views it installs a DebouncingOnClickListener that forwards to target.onClick and keeps each
 * view so unbind can detach the listener. unbind nulls every field and listener it set, and a
 * second call throws IllegalStateException.
 */
package cn.syveza.hoetom.live.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveDetailActivity_ViewBinding<T extends LiveDetailActivity> implements Unbinder {
    protected T target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View view2131297225;
    private View view2131297228;
    private View view2131296566;
    private View view2131296567;
    private View view2131296337;
    private View view2131296336;

    public LiveDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A findRequired lookup fails when the id is absent or the view has another type, so no
        // field is ever left silently null here.
        target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_live_list, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.lv_live, "field 'mListView'", ListView.class);
        target.imgHead = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'imgHead'", ImageView.class);
        View view;
        // When a view is both a field and a click source, it is found once, cast for the field,
        // and reused for the listener.
        view = finder.findRequiredView(source, R.id.tv_btn, "field 'btn' and method 'onClick'");
        target.btn = finder.castView(view, R.id.tv_btn, "field 'btn'", TextView.class);
        view2131297225 = view;
        // ButterKnife's debouncing listener ignores further clicks until the first one has been
        // handled, so a double tap on tv_btn reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = finder.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view2131297228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvstartTime = finder.findRequiredViewAsType(source, R.id.tv_live_time, "field 'tvstartTime'", TextView.class);
        target.tvGuideNum = finder.findRequiredViewAsType(source, R.id.tv_live_number, "field 'tvGuideNum'", TextView.class);
        target.tvName = finder.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvName'", TextView.class);
        target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvDan'", TextView.class);
        target.tvCostLabel = finder.findRequiredViewAsType(source, R.id.tv_live_cost_1, "field 'tvCostLabel'", TextView.class);
        target.tvCost = finder.findRequiredViewAsType(source, R.id.tv_live_cost, "field 'tvCost'", TextView.class);
        target.tvRank = finder.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
        target.rlClose = finder.findRequiredViewAsType(source, R.id.rl_close, "field 'rlClose'", RelativeLayout.class);
        view = finder.findRequiredView(source, R.id.iv_close_reason_1, "field 'ivCloseReason1' and method 'onClick'");
        target.ivCloseReason1 = finder.castView(view, R.id.iv_close_reason_1, "field 'ivCloseReason1'", ImageView.class);
        view2131296566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvCloseReason1 = finder.findRequiredViewAsType(source, R.id.tv_close_reason_1, "field 'tvCloseReason1'", TextView.class);
        view = finder.findRequiredView(source, R.id.iv_close_reason_2, "field 'ivCloseReason2' and method 'onClick'");
        target.ivCloseReason2 = finder.castView(view, R.id.iv_close_reason_2, "field 'ivCloseReason2'", ImageView.class);
        view2131296567 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etCloseReason2 = finder.findRequiredViewAsType(source, R.id.et_close_reason_2, "field 'etCloseReason2'", EditText.class);
        // The two close-panel buttons get only a listener and no field, so the activity reaches
        // them only through the ids in onClick.
        view = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
        view2131296337 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
        view2131296336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target into a local first lets the null test detect an earlier unbind.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // After this the activity's view fields are null. detail and onFinishListPage test
        // mSwipeLayout for null before using it.
        target.mSwipeLayout = null;
        target.mListView = null;
        target.imgHead = null;
        target.btn = null;
        target.tvCancel = null;
        target.tvstartTime = null;
        target.tvGuideNum = null;
        target.tvName = null;
        target.tvDan = null;
        target.tvCostLabel = null;
        target.tvCost = null;
        target.tvRank = null;
        target.rlClose = null;
        target.ivCloseReason1 = null;
        target.tvCloseReason1 = null;
        target.ivCloseReason2 = null;
        target.etCloseReason2 = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // into the activity.
        view2131297225.setOnClickListener(null);
        view2131297225 = null;
        view2131297228.setOnClickListener(null);
        view2131297228 = null;
        view2131296566.setOnClickListener(null);
        view2131296566 = null;
        view2131296567.setOnClickListener(null);
        view2131296567 = null;
        view2131296337.setOnClickListener(null);
        view2131296337 = null;
        view2131296336.setOnClickListener(null);
        view2131296336 = null;

        // Clearing target last is what makes a second unbind throw at the check above.
        this.target = null;
    }
}
