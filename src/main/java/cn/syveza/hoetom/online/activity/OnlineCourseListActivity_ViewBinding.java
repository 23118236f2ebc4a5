/*
 * Fills the activity's banner, refresh layout and list view from a source, and clears them again.
 * The constructor stores the target and looks up each id as a required view of the expected type.
 * unbind sets the three fields and the stored target to null, so a second unbind throws
 * IllegalStateException.
 */
package cn.syveza.hoetom.online.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class OnlineCourseListActivity_ViewBinding<T extends OnlineCourseListActivity> implements Unbinder {
    protected T target;

    /**
     * All views are required: findRequiredViewAsType throws if an id is missing or has the wrong
     * type.
     */
    public OnlineCourseListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_swlayout, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.lv_online_course, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        target.banner = null;
        target.mSwipeLayout = null;
        target.mListView = null;
        // A null target is what makes any later unbind call throw.
        this.target = null;
    }
}
