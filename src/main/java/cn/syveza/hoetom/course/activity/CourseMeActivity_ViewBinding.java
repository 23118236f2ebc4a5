/*
 * Connects a CourseMeActivity to its layout. Two selector views, a SmartRefreshLayout and a
 * ListView are looked up by id and stored in the activity's fields. The ll_no_student and
 * ll_student rows get click listeners that forward to the activity's onClick. unbind undoes all of
 * this and may run only once.
 */
package cn.syveza.hoetom.course.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CourseMeActivity_ViewBinding<T extends CourseMeActivity> implements Unbinder {
    protected T target;

    private View view2131296797;
    private View view2131296827;

    public CourseMeActivity_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // findRequiredView throws when the id is absent from source, and the quoted text names the
        // field in that error.
        target.viewSelect1 = finder.findRequiredView(source, R.id.view_select_1, "field 'viewSelect1'");
        target.viewSelect2 = finder.findRequiredView(source, R.id.view_select_2, "field 'viewSelect2'");
        target.mSwipeLayout = finder.findRequiredViewAsType(source, R.id.sl_live_list_page, "field 'mSwipeLayout'", SmartRefreshLayout.class);
        target.mListView = finder.findRequiredViewAsType(source, R.id.lv_live_list, "field 'mListView'", ListView.class);
        view2131296797 = finder.findRequiredView(source, R.id.ll_no_student, "method 'onClick'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run again, so
        // a double tap reaches onClick once.
        view2131296797.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view2131296827 = finder.findRequiredView(source, R.id.ll_student, "method 'onClick'");
        view2131296827.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one cleared target at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewSelect1 = null;
        target.viewSelect2 = null;
        target.mSwipeLayout = null;
        target.mListView = null;

        // Clearing the listeners drops their references to target, so the views no longer hold the
        // activity.
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131296827.setOnClickListener(null);
        view2131296827 = null;

        this.target = null;
    }
}
