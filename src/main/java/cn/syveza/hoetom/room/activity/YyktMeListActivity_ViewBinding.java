/*
 * Fills YyktMeListActivity's tab, underline, refresh and list fields from source. It also sends
 * clicks on the ll_me_enroll and ll_me_create containers to the activity's onClick, which uses the
 * view id to pick the list type. Every lookup is required, so a layout missing any of these ids
 * fails in the constructor. unbind reverses the work by nulling the fields and detaching both
 * click listeners, and it can run only once.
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

public class YyktMeListActivity_ViewBinding<T extends YyktMeListActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the ll_me_enroll view so that unbind can remove its listener; the next field does the
   * same for ll_me_create.
   */
  private View view2131296774;

  private View view2131296773;

  public YyktMeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.llTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_yykt_list, "field 'mListView'", ListView.class);
    view = finder.findRequiredView(source, R.id.ll_me_enroll, "method 'onClick'");
    view2131296774 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before passing a click to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_me_create, "method 'onClick'");
    view2131296773 = view;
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
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.llTab = null;
    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    view2131296774.setOnClickListener(null);
    view2131296774 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;

    this.target = null;
  }
}
