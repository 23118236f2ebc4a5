/*
 * Binds a KifuListFragment's swipe layout, container and list fields to views found by id in
 * source, and sends clicks on the close icon and the select-OK text to the fragment's onClick.
 * Lookups go through the ButterKnife Finder, which throws if a required view is missing or has the
 * wrong type. The two clickable views are kept in fields so unbind can later detach their
 * listeners. After unbind clears the fragment fields and the target, a second unbind call fails.
 */
package cn.syveza.hoetom.course.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class KifuListFragment_ViewBinding<T extends KifuListFragment> implements Unbinder {
  protected T target;

  /**
   * Close icon, kept so unbind can remove its click listener.
   */
  private View view2131296604;

  /**
   * Select-OK text, kept for the same reason.
   */
  private View view2131297345;

  public KifuListFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.swlayout_kifu, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.rlKifu = finder.findRequiredViewAsType(source, R.id.rl_kifu, "field 'rlKifu'", RelativeLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.list_kifu, "field 'mListView'", ListView.class);
    view = finder.findRequiredView(source, R.id.iv_kifu_close, "method 'onClick'");
    view2131296604 = view;
    // The debouncing listener drops a click that comes while an earlier one is still pending, so a
    // fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_kifu_select_ok, "method 'onClick'");
    view2131297345 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.rlKifu = null;
    target.mListView = null;

    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131297345.setOnClickListener(null);
    view2131297345 = null;

    this.target = null;
  }
}
