/*
 * Binds MineKifuParentActivity's refresh layout, list, create panel and name field by id. It
 * routes clicks on the OK and cancel buttons to the activity's onClick, which tells them apart by
 * view id. unbind clears the fields and both click listeners.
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

public class MineKifuParentActivity_ViewBinding<T extends MineKifuParentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listeners from these two buttons.
   */
  private View btnCloseOkView;
  private View btnCloseCancelView;

  public MineKifuParentActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_manual_parent_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_manual_parent_list, "field 'mListView'", ListView.class);
    target.rlCreate = finder.findRequiredViewAsType(source, R.id.rl_manual_parent_create, "field 'rlCreate'", RelativeLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
    btnCloseOkView = view;
    // DebouncingOnClickListener drops a second click that comes before the main thread has handled
    // the first, so a quick double tap on OK reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
    btnCloseCancelView = view;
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
    // Calling unbind twice throws, because the first call clears target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;
    target.rlCreate = null;
    target.etName = null;

    // Removing the listeners keeps later taps from calling onClick on an unbound activity.
    btnCloseOkView.setOnClickListener(null);
    btnCloseOkView = null;
    btnCloseCancelView.setOnClickListener(null);
    btnCloseCancelView = null;

    this.target = null;
  }
}
