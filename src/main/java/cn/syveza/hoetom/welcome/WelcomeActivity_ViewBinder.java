/*
 * Creates a WelcomeActivity_ViewBinding for the given activity, passing on the Finder and the
 * source in which the views are looked up.
 */
package cn.syveza.hoetom.welcome;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
    @Override
    public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
        return new WelcomeActivity_ViewBinding<>(target, finder, source);
    }
}
