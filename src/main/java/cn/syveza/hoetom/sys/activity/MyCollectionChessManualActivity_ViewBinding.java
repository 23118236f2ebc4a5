/*
 * The constructor fills the activity's mSwipeLayout and mListView from their layout ids through
 * the finder. unbind sets both fields and its own target to null, so the activity no longer holds
 * those views.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCollectionChessManualActivity_ViewBinding<T extends MyCollectionChessManualActivity> implements Unbinder {
  protected T target;

  public MyCollectionChessManualActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.my_uplaodchess_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.my_uplaodchess_listview, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
