/*
 * Binds TeacherIncomeInfoActivity's income label and attaches debouncing click listeners to the
 * four row views, each forwarding to the activity's onClick. The rows have no fields on the
 * activity, so this binding keeps them itself and detaches their listeners in unbind. unbind
 * clears everything and throws if it is called twice.
 */
package cn.syveza.hoetom.teacher.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class TeacherIncomeInfoActivity_ViewBinding<T extends TeacherIncomeInfoActivity>
    implements Unbinder {
  protected T target;

  private View rlZhifubaoView;

  private View rlWeixinView;

  private View rlCashOrderView;

  private View rlIncomeLogView;

  public TeacherIncomeInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvInComes = finder.findRequiredViewAsType(source, R.id.tv_in_comes, "field 'tvInComes'", TextView.class);
    // Only the method is described because this row has no matching field on the activity; a
    // missing id still fails the lookup.
    view = finder.findRequiredView(source, R.id.rl_zhifubao, "method 'onClick'");
    rlZhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_weixin, "method 'onClick'");
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_cash_order, "method 'onClick'");
    rlCashOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_income_log, "method 'onClick'");
    rlIncomeLogView = view;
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
    // target is nulled at the end of this method, so a repeated unbind is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInComes = null;

    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlCashOrderView.setOnClickListener(null);
    rlCashOrderView = null;
    rlIncomeLogView.setOnClickListener(null);
    rlIncomeLogView = null;

    this.target = null;
  }
}
