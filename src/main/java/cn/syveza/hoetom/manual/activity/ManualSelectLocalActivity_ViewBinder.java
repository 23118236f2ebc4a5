/*
 * Builds the view binding for a ManualSelectLocalActivity from finder and source, and returns it
 * as the Unbinder that releases those views.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualSelectLocalActivity_ViewBinder implements ViewBinder<ManualSelectLocalActivity> {
    @Override
    public Unbinder bind(final Finder finder, final ManualSelectLocalActivity target,
                         Object source) {
        return new ManualSelectLocalActivity_ViewBinding<>(target, finder,
                source);
    }
}
