/*
 * Lets ButterKnife bind a QjjjListActivity: bind returns a QjjjListActivity_ViewBinding, which
 * assigns the activity's view fields and later clears them.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QjjjListActivity_ViewBinder implements ViewBinder<QjjjListActivity> {
    @Override
    public Unbinder bind(Finder finder, QjjjListActivity target, Object source) {
        return new QjjjListActivity_ViewBinding<>(target, finder, source);
    }
}
