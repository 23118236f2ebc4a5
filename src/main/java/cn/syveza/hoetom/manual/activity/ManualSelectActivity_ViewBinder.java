/*
 * Creates the ManualSelectActivity binding for target, with finder reading views from source, and
 * returns it as the Unbinder that later releases them.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualSelectActivity_ViewBinder implements ViewBinder<ManualSelectActivity> {
    @Override
    public Unbinder bind(final Finder finder, final ManualSelectActivity target,
                         Object source) {
        return new ManualSelectActivity_ViewBinding<>(target, finder,
                source);
    }
}
