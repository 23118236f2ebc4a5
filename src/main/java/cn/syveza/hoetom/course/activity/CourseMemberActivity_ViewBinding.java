/*
 * Looks up the refresh layout and list view of a CourseMemberActivity by id and stores them in its
 * fields. unbind clears both fields and may run only once.
 */
package cn.syveza.hoetom.course.activity;

import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseMemberActivity_ViewBinding<T extends CourseMemberActivity> implements Unbinder {
    protected T target;

    public CourseMemberActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not of the given
        // class.
        target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_course_member_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.lv_course_member, "field 'mListView'", ListView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSwipeLayout = null;
        target.mListView = null;

        this.target = null;
    }
}
