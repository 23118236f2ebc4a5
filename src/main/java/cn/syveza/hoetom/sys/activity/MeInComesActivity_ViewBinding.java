/*
 * Finds three text labels and three clickable rows by id, stores the labels on the activity's
 * fields and sends each row's clicks to its onClick. The row views are kept here so unbind can
 * remove their listeners. After unbind the labels on the activity are null, and a second unbind
 * throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MeInComesActivity_ViewBinding<T extends MeInComesActivity> implements Unbinder {
  protected T target;

  private View rlZhifubaoView;

  private View rlWeixinView;

  private View rlIncomeLogView;

  public MeInComesActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails at bind time if its id is missing or is not a TextView, so once
    // binding succeeds these fields are set.
    target.tvInComes = finder.findRequiredViewAsType(source, R.id.tv_in_comes, "field 'tvInComes'", TextView.class);
    target.tvWeixin = finder.findRequiredViewAsType(source, R.id.tv_weixin, "field 'tvWeixin'", TextView.class);
    target.tvZhifubao = finder.findRequiredViewAsType(source, R.id.tv_zhifubao, "field 'tvZhifubao'", TextView.class);
    view = finder.findRequiredView(source, R.id.rl_zhifubao, "method 'onClick'");
    rlZhifubaoView = view;
    // Debouncing drops a click that follows another too quickly, so a double tap does not open
    // withdrawal twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_weixin, "method 'onClick'");
    rlWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_income_log, "method 'onClick'");
    rlIncomeLogView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInComes = null;
    target.tvWeixin = null;
    target.tvZhifubao = null;

    rlZhifubaoView.setOnClickListener(null);
    rlZhifubaoView = null;
    rlWeixinView.setOnClickListener(null);
    rlWeixinView = null;
    rlIncomeLogView.setOnClickListener(null);
    rlIncomeLogView = null;

    this.target = null;
  }
}
