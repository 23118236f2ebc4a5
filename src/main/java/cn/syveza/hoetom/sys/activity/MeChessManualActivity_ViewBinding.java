/*
 * Finds the upload and collection rows, sends their clicks to the activity's onClick and keeps the
 * row views so unbind can detach the listeners. After unbind the binding holds nothing and cannot
 * be unbound again.
 */
package cn.syveza.hoetom.sys.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MeChessManualActivity_ViewBinding<T extends MeChessManualActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener set on this row.
   */
  private View rlUploadView;

  private View rlCollectionView;

  public MeChessManualActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.rl_upload, "method 'onClick'");
    rlUploadView = view;
    // The debouncing listener drops a click that follows another too quickly, which stops a double
    // tap from opening the same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_collection, "method 'onClick'");
    rlCollectionView = view;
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

    rlUploadView.setOnClickListener(null);
    rlUploadView = null;
    rlCollectionView.setOnClickListener(null);
    rlCollectionView = null;

    this.target = null;
  }
}
