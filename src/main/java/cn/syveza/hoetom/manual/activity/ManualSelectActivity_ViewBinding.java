/*
 * Assigns the refresh layout and list view of a ManualSelectActivity from source. unbind clears
 * both fields and the target, so the binding can be used only once.
 */
package cn.syveza.hoetom.manual.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ManualSelectActivity_ViewBinding<T extends ManualSelectActivity> implements Unbinder {
    protected T target;
    public ManualSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;
        // If either id is absent or the view has the wrong type, the lookup throws, so the
        // activity never runs with these fields null.
        target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_sport_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.lv_sport_list, "field 'mListView'", ListView.class);
    }
    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target.mSwipeLayout = null;
        target.mListView = null;
        this.target = null;
    }
}
