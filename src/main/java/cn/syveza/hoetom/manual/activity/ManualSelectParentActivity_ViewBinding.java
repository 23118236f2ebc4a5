/*
 * Connects ManualSelectParentActivity's layout views to its fields and sends clicks on its two
 * create-panel buttons to the activity's onClick. unbind undoes all of this. The constructor needs
 * the layout already present in source, because every lookup is required and throws when its id is
 * missing. unbind may run only once.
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

public class ManualSelectParentActivity_ViewBinding<T extends ManualSelectParentActivity> implements Unbinder {
  protected T target;

  /**
   * Button views are kept so that unbind can detach their listeners.
   */
  private View viewCloseOk;

  private View viewCloseCancel;

  public ManualSelectParentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_manual_parent_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_manual_parent_list, "field 'mListView'", ListView.class);
    target.rlCreate = finder.findRequiredViewAsType(source, R.id.rl_manual_parent_create, "field 'rlCreate'", RelativeLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
    viewCloseOk = view;
    // Both buttons call the same onClick, and the activity tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
    viewCloseCancel = view;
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
    // A second unbind call throws, because the first one clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.searchView = null;
    target.mSwipeLayout = null;
    target.mListView = null;
    target.rlCreate = null;
    target.etName = null;

    viewCloseOk.setOnClickListener(null);
    viewCloseOk = null;
    viewCloseCancel.setOnClickListener(null);
    viewCloseCancel = null;

    this.target = null;
  }
}
