/*
 * Finds LiveMeActivity's views by id and stores them in its package-visible fields. Clicks on the
 * two tab containers go through debounced listeners to the activity's onClick. unbind reverses
 * this: it clears those fields and listeners, then drops the target so that a second call throws.
 */
package cn.syveza.hoetom.live.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LiveMeActivity_ViewBinding<T extends LiveMeActivity> implements Unbinder {
  protected T target;

  /**
   * The tab containers are kept so that unbind can remove their click listeners.
   */
  private View viewNoStudent;

  private View viewStudent;

  public LiveMeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, and the text names the field or method that needs the view.
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_live_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_live_list, "field 'mListView'", ListView.class);
    // Both tab containers forward to the same onClick, which tells them apart by view id.
    viewNoStudent = finder.findRequiredView(source, R.id.ll_no_student, "method 'onClick'");
    viewNoStudent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    viewStudent = finder.findRequiredView(source, R.id.ll_student, "method 'onClick'");
    viewStudent.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    viewNoStudent.setOnClickListener(null);
    viewNoStudent = null;
    viewStudent.setOnClickListener(null);
    viewStudent = null;

    this.target = null;
  }
}
