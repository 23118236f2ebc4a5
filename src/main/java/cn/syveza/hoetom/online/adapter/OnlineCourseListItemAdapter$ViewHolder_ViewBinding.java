/*
 * Fills the seven view fields of an OnlineCourseListItemAdapter.ViewHolder from the views of one
 * row, and clears them again on unbind. The constructor looks up each view by id in source through
 * the Finder and assigns it straight to the holder. unbind sets the same fields back to null and
 * drops target, so the holder keeps no views of the row afterwards.
 */
package cn.syveza.hoetom.online.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class OnlineCourseListItemAdapter$ViewHolder_ViewBinding<T extends OnlineCourseListItemAdapter.ViewHolder> implements Unbinder {
    /**
     * Holds the holder until unbind; it is null from then on.
     */
    protected T target;

    public OnlineCourseListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // Every lookup is required: binding throws if the layout lacks the id or the view has
        // another type.
        target.ivCoursePic = finder.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
        // The third argument only names the field in the error message thrown when the lookup
        // fails.
        target.tvCourseName = finder.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
        target.tvTeacherDanName = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan_name, "field 'tvTeacherDanName'", TextView.class);
        target.tvCourseOldPrice = finder.findRequiredViewAsType(source, R.id.tv_course_old_price, "field 'tvCourseOldPrice'", TextView.class);
        target.tvCourseNewPrice = finder.findRequiredViewAsType(source, R.id.tv_course_new_price, "field 'tvCourseNewPrice'", TextView.class);
        target.tvUnlockCount = finder.findRequiredViewAsType(source, R.id.tv_unlock_count, "field 'tvUnlockCount'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Unbinding works only once: a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulls exactly the fields the constructor set, so none of the row's views stay reachable
        // through the holder.
        target.ivCoursePic = null;
        target.tvCourseName = null;
        target.tvTeacherName = null;
        target.tvTeacherDanName = null;
        target.tvCourseOldPrice = null;
        target.tvCourseNewPrice = null;
        target.tvUnlockCount = null;
        this.target = null;
    }
}
