/*
 * Looks up GkktMeListActivity's views in the inflated layout, assigns them to its fields, and
 * sends clicks on the enroll and create tabs to its onClick. unbind clears those fields and
 * listeners so the views are no longer referenced.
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

public class GkktMeListActivity_ViewBinding<T extends GkktMeListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the enroll tab; the next field does the same
   * for the create tab.
   */
  private View view2131296774;

  private View view2131296773;

  public GkktMeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequired lookups throw when the id is absent from the layout, with the quoted text
    // naming the field or method that needed it.
    target.llTab = finder.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_gkkt_list, "field 'mListView'", ListView.class);
    view2131296774 = finder.findRequiredView(source, R.id.ll_me_enroll, "method 'onClick'");
    // ButterKnife's debouncing listener ignores a second click arriving before the first has been
    // handled, so one tap triggers one type switch.
    view2131296774.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131296773 = finder.findRequiredView(source, R.id.ll_me_create, "method 'onClick'");
    view2131296773.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice is rejected, because target is nulled at the end of the first call.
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
