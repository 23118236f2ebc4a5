/*
 * Links ManualParentActivity's layout to its fields through ButterKnife. The constructor looks up
 * each required view by id and assigns it to the activity's field. It also routes clicks on the
 * two panel buttons to the activity's onClick. unbind reverses all of this and may run only once.
 */
package cn.syveza.hoetom.manual.activity;

import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManualParentActivity_ViewBinding<T extends ManualParentActivity> implements Unbinder {
  protected T target;

  /**
   * These two button references are kept so unbind can remove their listeners.
   */
  private View view2131296337;

  private View view2131296336;

  public ManualParentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when an id is missing from source, instead of leaving the
    // field null.
    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_manual_parent_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_manual_parent_list, "field 'mListView'", ListView.class);
    target.rlCreate = finder.findRequiredViewAsType(source, R.id.rl_manual_parent_create, "field 'rlCreate'", RelativeLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
    view2131296337 = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // sends one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
    view2131296336 = view;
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
    // target is nulled at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.mSwipeLayout = null;
    target.mListView = null;
    target.rlCreate = null;
    target.etName = null;

    // The listeners are cleared so the buttons no longer hold the activity through the anonymous
    // listeners.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;

    this.target = null;
  }
}
