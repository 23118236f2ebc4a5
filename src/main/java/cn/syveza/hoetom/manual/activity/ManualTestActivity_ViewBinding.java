/*
 * Connects ManualTestActivity's board container to its field and sends clicks on all six step
 * buttons to the activity's onClick. unbind clears the field and listeners. Each lookup is
 * required, so the constructor throws if the layout in source lacks any of these ids. unbind may
 * run only once, because it clears target at the end.
 */
package cn.syveza.hoetom.manual.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ManualTestActivity_ViewBinding<T extends ManualTestActivity> implements Unbinder {
  protected T target;

  /**
   * Each button view is kept here so that unbind can remove its listener.
   */
  private View viewLeftFinal;

  private View viewLeftTen;

  private View viewLeftOne;

  private View viewRightOne;

  private View viewRightTen;

  private View viewRightFinal;

  public ManualTestActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mBoardLayout = finder.findRequiredViewAsType(source, R.id.board_layout, "field 'mBoardLayout'", RelativeLayout.class);
    // All six buttons share one handler, and the activity's onClick picks first, prev, next, last
    // or a fast step by view id.
    view = finder.findRequiredView(source, R.id.iv_btn_left_final, "method 'onClick'");
    viewLeftFinal = view;
    // DebouncingOnClickListener drops a click that comes right after another one, so one tap can't
    // trigger two steps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_ten, "method 'onClick'");
    viewLeftTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_left_one, "method 'onClick'");
    viewLeftOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_one, "method 'onClick'");
    viewRightOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_ten, "method 'onClick'");
    viewRightTen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_btn_right_final, "method 'onClick'");
    viewRightFinal = view;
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
    // Calling unbind again after it has already run throws here, because target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBoardLayout = null;

    viewLeftFinal.setOnClickListener(null);
    viewLeftFinal = null;
    viewLeftTen.setOnClickListener(null);
    viewLeftTen = null;
    viewLeftOne.setOnClickListener(null);
    viewLeftOne = null;
    viewRightOne.setOnClickListener(null);
    viewRightOne = null;
    viewRightTen.setOnClickListener(null);
    viewRightTen = null;
    viewRightFinal.setOnClickListener(null);
    viewRightFinal = null;

    this.target = null;
  }
}
