/*
 * Connects SysVideoListctivity's swipe layout and list view to their layout ids through
 * ButterKnife's Finder; unbind sets both fields back to null.
 */
package cn.syveza.hoetom.video.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SysVideoListctivity_ViewBinding<T extends SysVideoListctivity> implements Unbinder {
  protected T target;

  public SysVideoListctivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when no view with this id, or one of another type, is found;
    // the quoted field name appears in that error.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_video_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_video_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
