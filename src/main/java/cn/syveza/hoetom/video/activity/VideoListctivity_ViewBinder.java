/*
 * Gives ButterKnife a VideoListctivity_ViewBinding for the activity, which looks up its views in
 * source when it is constructed.
 */
package cn.syveza.hoetom.video.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListctivity_ViewBinder implements ViewBinder<VideoListctivity> {
    @Override
    public Unbinder bind(Finder finder, VideoListctivity target, Object source) {
        return new VideoListctivity_ViewBinding<>(target, finder, source);
    }
}
