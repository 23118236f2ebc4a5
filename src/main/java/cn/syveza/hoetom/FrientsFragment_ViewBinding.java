/*
 * Binds FrientsFragment's view fields and click handlers to the views of its layout, and undoes
 * that on unbind. The constructor looks up each view by id and fails if one is absent. It routes
 * clicks on the login button and both tab views to the fragment's onClick. unbind clears the
 * fields and listeners, and may run only once.
 */
package cn.syveza.hoetom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FrientsFragment_ViewBinding<T extends FrientsFragment> implements Unbinder {
  protected T target;

  /**
   * These click views are kept so that unbind can detach their listeners.
   */
  private View viewBtnLogin;

  private View viewLlNoStudent;

  private View viewLlStudent;

  public FrientsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing from the layout.
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    // findRequiredViewAsType also casts the view, and fails if the view is not of the given class.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_teacher_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mListView'", ListView.class);
    target.mSwipeLayout1 = finder.findRequiredViewAsType(source, R.id.sl_group_list_page, "field 'mSwipeLayout1'", SmartRefreshLayout.class);
    target.mListView1 = finder.findRequiredViewAsType(source, R.id.lv_group_list, "field 'mListView1'", ListView.class);
    target.llMessageNoLogin = finder.findRequiredViewAsType(source, R.id.ll_message_no_login, "field 'llMessageNoLogin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
    // The debouncing listener suppresses rapid repeated clicks before delegating to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_no_student, "method 'onClick'");
    viewLlNoStudent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_student, "method 'onClick'");
    viewLlStudent = view;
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
    // A second unbind fails here because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the fragment drop its references to these views.
    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.mSwipeLayout = null;
    target.mListView = null;
    target.mSwipeLayout1 = null;
    target.mListView1 = null;
    target.llMessageNoLogin = null;

    // Removing the listeners stops the views from holding the fragment through their click
    // handlers.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewLlNoStudent.setOnClickListener(null);
    viewLlNoStudent = null;
    viewLlStudent.setOnClickListener(null);
    viewLlStudent = null;

    this.target = null;
  }
}
