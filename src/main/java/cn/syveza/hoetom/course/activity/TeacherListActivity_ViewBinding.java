/*
 * Looks up the activity's search view, refresh layout and list view in a source and stores them in
 * the activity's fields. The constructor does all binding at once. unbind sets the same fields
 * back to null and works only once.
 */
package cn.syveza.hoetom.course.activity;

import android.support.v7.widget.SearchView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TeacherListActivity_ViewBinding<T extends TeacherListActivity> implements Unbinder {
    protected T target;

    public TeacherListActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.searchView = finder.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchView.class);
        target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_teacher_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.lv_teacher_list, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // The target is cleared at the end of the first unbind, so a second call fails here
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.searchView = null;
        target.mSwipeLayout = null;
        target.mListView = null;

        this.target = null;
    }
}
