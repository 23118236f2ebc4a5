/*
 * Creates a RoomVideoPlayActivity_ViewBinding for the activity, which binds its player and
 * duration label at once and returns the Unbinder that later releases them.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomVideoPlayActivity_ViewBinder implements ViewBinder<RoomVideoPlayActivity> {
    @Override
    public Unbinder bind(Finder finder, final RoomVideoPlayActivity target, Object source) {
        return new RoomVideoPlayActivity_ViewBinding<>(target, finder, source);
    }
}
