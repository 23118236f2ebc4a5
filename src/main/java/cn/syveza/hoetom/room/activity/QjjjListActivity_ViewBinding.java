/*
 * Assigns the refresh layout sl_qjjj and the list view lv_qjjj of a QjjjListActivity from source,
 * failing if either is missing or of another type. unbind nulls both fields again.
 */
package cn.syveza.hoetom.room.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QjjjListActivity_ViewBinding<T extends QjjjListActivity> implements Unbinder {
    protected T target;

    public QjjjListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_qjjj, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.lv_qjjj, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwipeLayout = null;
        target.mListView = null;

        this.target = null;
    }
}
