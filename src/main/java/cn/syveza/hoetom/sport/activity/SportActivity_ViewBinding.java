/*
 * Binds SportActivity's swipe layout and list view from source when constructed, and clears them
 * again in unbind.
 */
package cn.syveza.hoetom.sport.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SportActivity_ViewBinding<T extends SportActivity> implements Unbinder {
  protected T target;

  public SportActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field text if a view is absent or of another
    // class, so the layout must hold both views.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_sport_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_sport_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
