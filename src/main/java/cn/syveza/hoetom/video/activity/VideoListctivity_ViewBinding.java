/*
 * Assigns VideoListctivity's swipe layout and list view from their layout ids through
 * ButterKnife's Finder, and unbind clears both fields.
 */
package cn.syveza.hoetom.video.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VideoListctivity_ViewBinding<T extends VideoListctivity> implements Unbinder {
  protected T target;

  public VideoListctivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing view, or one of the wrong type, makes findRequiredViewAsType fail, and its error
    // names the quoted field.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_video_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_video_list, "field 'mListView'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled last, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
