/*
 * Looks up the activity's swipe layout, list, create panel and name input in source and stores
 * them in the activity's fields. It then routes clicks on the OK and cancel buttons to
 * target.onClick. unbind reverses all of this once, and a second call throws.
 */
package cn.syveza.hoetom.manual.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMineKifuParentActivity_ViewBinding<T extends MyMineKifuParentActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the OK button view so unbind can detach its listener.
   */
  private View view2131296337;

  /**
   * Holds the cancel button view so unbind can detach its listener.
   */
  private View view2131296336;

  public MyMineKifuParentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup fails at once if the layout lacks the id, and the quoted text names the field in
    // that error.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_manual_parent_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_manual_parent_list, "field 'mListView'", ListView.class);
    target.rlCreate = finder.findRequiredViewAsType(source, R.id.rl_manual_parent_create, "field 'rlCreate'", RelativeLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
    view2131296337 = view;
    // DebouncingOnClickListener drops a repeat click that arrives right after the first, so a
    // double tap on OK does not call saveParent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
    view2131296336 = view;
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
    // target is null after the first unbind, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;
    target.rlCreate = null;
    target.etName = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views stop
    // referencing the activity.
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;

    this.target = null;
  }
}
