/*
 * Fills LiveFragment's banner, swipe layout and list fields from views with these ids in source.
 * The Finder throws if any view is missing or has the wrong type. unbind nulls the three fields
 * and drops the target, so a second call throws.
 */
package cn.syveza.hoetom.course.fragment;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LiveFragment_ViewBinding<T extends LiveFragment> implements Unbinder {
  protected T target;

  public LiveFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_live_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_live_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Reached only when unbind runs a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
