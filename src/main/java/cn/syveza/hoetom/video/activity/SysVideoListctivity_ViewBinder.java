/*
 * Gives ButterKnife a SysVideoListctivity_ViewBinding for the activity, which finds its views in
 * source as soon as it is built.
 */
package cn.syveza.hoetom.video.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysVideoListctivity_ViewBinder implements ViewBinder<SysVideoListctivity> {
    @Override
    public Unbinder bind(Finder finder, SysVideoListctivity target, Object source) {
        return new SysVideoListctivity_ViewBinding<>(target, finder, source);
    }
}
