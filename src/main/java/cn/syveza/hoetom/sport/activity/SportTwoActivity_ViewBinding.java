/*
 * Fills the sport list activity's refresh layout and list view fields from views found in a source
 * view, and sets them to null again on unbind. The constructor does all the lookups, so the fields
 * are usable right after it returns. unbind works once: it nulls target, so a second call throws.
 */
package cn.syveza.hoetom.sport.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SportTwoActivity_ViewBinding<T extends SportTwoActivity> implements Unbinder {
  protected T target;

  public SportTwoActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required: if the layout lacks the id or the view has another type, the
    // finder fails here, not later in the activity.
    target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_sport_two_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
    target.mListView = finder.findRequiredViewAsType(source, R.id.lv_sport_two_list, "field 'mListView'", ListView.class);
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSwipeLayout = null;
    target.mListView = null;

    this.target = null;
  }
}
