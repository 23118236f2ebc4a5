/*
 * Binds the recharge screen's views onto a MeRechargeActivity and sends clicks on the confirm
 * button and the two payment rows to its onClick. The constructor looks up each required view in
 * source through the Finder. It assigns the grid, the two icons and the button to the target's
 * fields, and keeps the three clicked views in fields so unbind can detach their listeners later.
 * unbind nulls the target's fields, clears the listeners and drops the target, so it can succeed
 * only once.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.common.views.GridViewHeadFoot;
import cn.syveza.hoetom.R;

public class MeRechargeActivity_ViewBinding<T extends MeRechargeActivity> implements Unbinder {
  protected T target;

  private View view2131296357;

  private View view2131296702;

  private View view2131296850;

  public MeRechargeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mGridView = finder.findRequiredViewAsType(source, R.id.gv_recharge, "field 'mGridView'", GridViewHeadFoot.class);
    target.ivAlipay = finder.findRequiredViewAsType(source, R.id.iv_alipay, "field 'ivAlipay'", ImageView.class);
    target.ivWechat = finder.findRequiredViewAsType(source, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
    // The button is both stored in a field and given a listener, so it is found once with
    // findRequiredView and then cast to Button, instead of being looked up twice.
    view = finder.findRequiredView(source, R.id.btn_recharge_ok, "field 'btnRechargeOk' and method 'onClick'");
    target.btnRechargeOk = finder.castView(view, R.id.btn_recharge_ok, "field 'btnRechargeOk'", Button.class);
    view2131296357 = view;
    // All three listeners pass the clicked view to the same onClick, so the activity must tell the
    // button and the two rows apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_wechat, "method 'onClick'");
    view2131296850 = view;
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
    // A null target means unbind already ran, and a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridView = null;
    target.ivAlipay = null;
    target.ivWechat = null;
    target.btnRechargeOk = null;

    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity.
    view2131296357.setOnClickListener(null);
    view2131296357 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296850.setOnClickListener(null);
    view2131296850 = null;

    this.target = null;
  }
}
