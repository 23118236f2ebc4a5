package cn.syveza.hoetom.online.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding that fills banner, mSwipeLayout and mListView on target from source.
 */
public final class OnlineCourseListActivity_ViewBinder implements ViewBinder<OnlineCourseListActivity> {
    @Override
    public Unbinder bind(Finder finder, OnlineCourseListActivity target, Object source) {
        return new OnlineCourseListActivity_ViewBinding<>(target, finder, source);
    }
}
