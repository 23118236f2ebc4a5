/*
 * Binds the recharge screen's grid, Alipay and WeChat icons and confirm button onto a
 * RoomPayOrderActivity, and sends clicks on the confirm button and on both payment rows to the
 * activity's single onClick. The constructor looks up every view and attaches the listeners.
 * unbind removes the listeners and nulls every reference, and it may be called only once.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.hoetom.R;

public class RoomPayOrderActivity_ViewBinding<T extends RoomPayOrderActivity> implements Unbinder {
    /**
     * This is kept until unbind; a null value marks the bindings as already cleared.
     */
    protected T target;

    /**
     * The three clickable views are held here so unbind can still remove their listeners after the
     * activity's own fields are nulled.
     */
    private View view2131624237;
    private View view2131624233;
    private View view2131624235;

    public RoomPayOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mGridView = finder.findRequiredViewAsType(source, R.id.gv_recharge, "field 'mGridView'", GridViewHeadFoot.class);
        target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
        target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        // The confirm button is looked up once as a plain View for the listener and then cast to
        // Button for the field; a missing id or a wrong type makes the finder throw instead of
        // leaving null.
        view2131624237 = finder.findRequiredView(source, R.id.btn_recharge_ok, "field 'btnRechargeOk' and method 'onClick'");
        target.btnRechargeOk = finder.castView(view2131624237, R.id.btn_recharge_ok, "field 'btnRechargeOk'", Button.class);
        // The debouncing listener drops a click that arrives while an earlier one is still being
        // handled, so a fast double tap reaches onClick once.
        view2131624237.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The Alipay and WeChat rows get no target field, so onClick has to tell them apart by
        // view id.
        view2131624235 = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
        view2131624235.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131624233 = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
        view2131624233.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here instead of working on views that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mGridView = null;
        target.ivAlipay = null;
        target.ivWechat = null;
        target.btnRechargeOk = null;

        // Listeners are removed before the references are dropped so the views stop pointing back
        // at the activity.
        view2131624237.setOnClickListener(null);
        view2131624237 = null;
        view2131624235.setOnClickListener(null);
        view2131624235 = null;
        view2131624233.setOnClickListener(null);
        view2131624233 = null;

        this.target = null;
    }
}
