/*
 * Connects MineKifuSelectParentActivity to its layout. The constructor looks up each required view
 * by id, stores it in the activity's fields, and sends clicks on both close buttons to the
 * activity's onClick. unbind undoes all of this and may run only once.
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

public class MineKifuSelectParentActivity_ViewBinding<T extends MineKifuSelectParentActivity> implements Unbinder {
  protected T target;

  private View btnCloseOk;
  private View btnCloseCancel;

  public MineKifuSelectParentActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view is of another type. The activity
    // fields are non-private so they can be set from this class.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_manual_parent_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_manual_parent_list, "field 'mListView'", ListView.class);
    target.rlCreate = finder.findRequiredViewAsType(source, R.id.rl_manual_parent_create, "field 'rlCreate'", RelativeLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    btnCloseOk = finder.findRequiredView(source, R.id.btn_close_ok, "method 'onClick'");
    // DebouncingOnClickListener drops a click that follows another too closely, so very fast
    // repeat taps reach onClick only once.
    btnCloseOk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    btnCloseCancel = finder.findRequiredView(source, R.id.btn_close_cancel, "method 'onClick'");
    btnCloseCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;
    target.rlCreate = null;
    target.etName = null;

    // Listeners are removed before the references are dropped, so the buttons stop referencing the
    // activity.
    btnCloseOk.setOnClickListener(null);
    btnCloseOk = null;
    btnCloseCancel.setOnClickListener(null);
    btnCloseCancel = null;

    this.target = null;
  }
}
