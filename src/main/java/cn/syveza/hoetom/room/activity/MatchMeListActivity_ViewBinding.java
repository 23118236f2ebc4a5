/*
 * Fills MatchMeListActivity's tab row, two underline views, refresh layout and list from the
 * layout source. It also routes clicks on the enrolled and created tabs to the activity's onClick
 * through debounced listeners. Those two tab views have no field on the activity, so view612 and
 * view657 keep them for unbind to detach. unbind clears the fields, removes both listeners and
 * drops the target, and a repeated call throws.
 */
package cn.syveza.hoetom.room.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MatchMeListActivity_ViewBinding<T extends MatchMeListActivity> implements Unbinder {
  protected T target;

  private View view612;

  private View view657;

  public MatchMeListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    // These fields are typed as plain View, so no cast is needed.
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_match_list, "field 'mListView'", ListView.class);
    view = finder.findRequiredView(source, R.id.ll_me_enroll, "method 'onClick'");
    view612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both tabs call the same onClick, which tells them apart by id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_create, "method 'onClick'");
    view657 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llTab = null;
    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    // The listeners are detached before the references are nulled.
    view612.setOnClickListener(null);
    view612 = null;
    view657.setOnClickListener(null);
    view657 = null;

    this.target = null;
  }
}
