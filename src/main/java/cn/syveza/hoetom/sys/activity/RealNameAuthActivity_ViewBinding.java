/*
 * Looks up each view RealNameAuthActivity needs by id, assigns it to the activity's
 * package-visible fields, and attaches debounced click listeners that all call the activity's
 * onClick. The clickable views are also kept here so unbind can detach their listeners. unbind
 * clears the activity's fields and these references, and works only once per binding.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class RealNameAuthActivity_ViewBinding<T extends RealNameAuthActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then throws.
   */
  protected T target;

  private View ivIdCard1View;

  private View ivIdCard2View;

  private View tvIdCardSkipView;

  private View btnOkView;

  private View tvIdCardExampleView;

  private View tvOkView;

  /**
   * Each required lookup throws if the id is missing or the view has the wrong type. The
   * description string names the field or method in that error.
   */
  public RealNameAuthActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etRealName = finder.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etIdCard = finder.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    // A view that is both a field and a click source is found once, cast to its type, and kept for
    // unbind.
    view = finder.findRequiredView(source, R.id.iv_id_card_1, "field 'ivIdCard1' and method 'onClick'");
    target.ivIdCard1 = finder.castView(view, R.id.iv_id_card_1, "field 'ivIdCard1'", ImageView.class);
    ivIdCard1View = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_id_card_2, "field 'ivIdCard2' and method 'onClick'");
    target.ivIdCard2 = finder.castView(view, R.id.iv_id_card_2, "field 'ivIdCard2'", ImageView.class);
    ivIdCard2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlIdCardExample = finder.findRequiredViewAsType(source, R.id.rl_id_card_example, "field 'rlIdCardExample'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_id_card_skip, "field 'tvIdCardSkip' and method 'onClick'");
    target.tvIdCardSkip = finder.castView(view, R.id.tv_id_card_skip, "field 'tvIdCardSkip'", TextView.class);
    tvIdCardSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The view with id btn_save is stored as btnOk, and onClick matches it by R.id.btn_save.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnOk' and method 'onClick'");
    target.btnOk = finder.castView(view, R.id.btn_save, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llRef = finder.findRequiredViewAsType(source, R.id.ll_ref, "field 'llRef'", LinearLayout.class);
    target.tvRef = finder.findRequiredViewAsType(source, R.id.tv_ref, "field 'tvRef'", TextView.class);
    // These two views get only a click listener and no activity field.
    view = finder.findRequiredView(source, R.id.tv_id_card_example, "method 'onClick'");
    tvIdCardExampleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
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
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRealName = null;
    target.etIdCard = null;
    target.ivIdCard1 = null;
    target.ivIdCard2 = null;
    target.rlIdCardExample = null;
    target.tvIdCardSkip = null;
    target.btnOk = null;
    target.llRef = null;
    target.tvRef = null;

    // Clearing the listeners drops the anonymous listeners that point back to the activity.
    ivIdCard1View.setOnClickListener(null);
    ivIdCard1View = null;
    ivIdCard2View.setOnClickListener(null);
    ivIdCard2View = null;
    tvIdCardSkipView.setOnClickListener(null);
    tvIdCardSkipView = null;
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvIdCardExampleView.setOnClickListener(null);
    tvIdCardExampleView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;

    this.target = null;
  }
}
