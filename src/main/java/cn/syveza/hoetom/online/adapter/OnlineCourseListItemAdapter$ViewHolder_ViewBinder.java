/*
 * Hands ButterKnife a binding for an OnlineCourseListItemAdapter.ViewHolder: bind creates an
 * OnlineCourseListItemAdapter$ViewHolder_ViewBinding that fills the holder's view fields from
 * source and returns it as the Unbinder.
 */
package cn.syveza.hoetom.online.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OnlineCourseListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<OnlineCourseListItemAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, OnlineCourseListItemAdapter.ViewHolder target, Object source) {
        return new OnlineCourseListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
