/*
 * Binds the tab markers, refresh layout and list of a GameMeActivity, and sends clicks on the two
 * tab views to its onClick. It keeps those two views so that unbind can detach their listeners.
 * Each lookup throws if the id is missing from source, and unbind clears the fields and throws on
 * a second call.
 */
package cn.syveza.hoetom.game.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameMeActivity_ViewBinding<T extends GameMeActivity> implements Unbinder {
  protected T target;

  private View llNoStudentView;

  private View llStudentView;

  public GameMeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_live_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_live_list, "field 'mListView'", ListView.class);
    // The tab views are click-only, so the target gets no field for them; the private fields are
    // the only references kept.
    view = finder.findRequiredView(source, R.id.ll_no_student, "method 'onClick'");
    llNoStudentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_student, "method 'onClick'");
    llStudentView = view;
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

    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    // Listeners are detached before the references are dropped, so the views stop holding
    // listeners that capture target.
    llNoStudentView.setOnClickListener(null);
    llNoStudentView = null;
    llStudentView.setOnClickListener(null);
    llStudentView = null;

    this.target = null;
  }
}
