/*
 * Finds the fragment's views in the given source and assigns them to its package-visible fields,
 * and routes clicks on the login button and both tab headers to MessageFragment.onClick. The three
 * clickable views are kept so unbind can detach their listeners. Unbind then nulls each assigned
 * field and the target, so the binding can be used once.
 */
package cn.syveza.hoetom;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  /**
   * The login button, kept only so unbind can remove its click listener; the next two fields hold
   * the two tab headers the same way.
   */
  private View view2131296352;

  private View view2131296797;

  private View view2131296827;

  public MessageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws when the id is not found in the source; the description names the
    // field being bound.
    target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
    target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_msg_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_msg_list, "field 'mListView'", ListView.class);
    target.mSwipeLayout1 = finder.findRequiredViewAsType(source, R.id.sl_msg_list_page1, "field 'mSwipeLayout1'", SmartRefreshLayout.class);
    target.mListView1 = finder.findRequiredViewAsType(source, R.id.lv_msg_list1, "field 'mListView1'", ListView.class);
    target.llMessageNoLogin = finder.findRequiredViewAsType(source, R.id.ll_message_no_login, "field 'llMessageNoLogin'", LinearLayout.class);
    view2131296352 = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap does not open sign-in or
    // switch tabs twice.
    view2131296352.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131296797 = finder.findRequiredView(source, R.id.ll_no_student, "method 'onClick'");
    view2131296797.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    view2131296827 = finder.findRequiredView(source, R.id.ll_student, "method 'onClick'");
    view2131296827.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewSelect1 = null;
    target.viewSelect2 = null;
    target.mSwipeLayout = null;
    target.mListView = null;
    target.mSwipeLayout1 = null;
    target.mListView1 = null;
    target.llMessageNoLogin = null;

    // Listeners are removed before the references are dropped so the views no longer call back
    // into the fragment.
    view2131296352.setOnClickListener(null);
    view2131296352 = null;
    view2131296797.setOnClickListener(null);
    view2131296797 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;

    this.target = null;
  }
}
