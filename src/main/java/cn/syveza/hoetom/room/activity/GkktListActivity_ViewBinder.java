/*
 * Butter Knife entry point for GkktListActivity that returns a GkktListActivity_ViewBinding for
 * the given target and source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GkktListActivity_ViewBinder implements ViewBinder<GkktListActivity> {
    @Override
    public Unbinder bind(Finder finder, GkktListActivity target, Object source) {
        return new GkktListActivity_ViewBinding<>(target, finder, source);
    }
}
