package cn.syveza.hoetom.live.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Hands out the binding that wires views and clicks onto the activity.
 */
public final class LiveDetailActivity_ViewBinder implements ViewBinder<LiveDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, LiveDetailActivity target, Object source) {
        return new LiveDetailActivity_ViewBinding<>(target, finder, source);
    }
}
