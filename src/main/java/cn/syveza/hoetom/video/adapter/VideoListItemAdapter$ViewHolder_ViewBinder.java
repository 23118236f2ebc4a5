/*
 * Lets ButterKnife bind an adapter row holder by creating a
 * VideoListItemAdapter$ViewHolder_ViewBinding, which finds the row's views immediately.
 */
package cn.syveza.hoetom.video.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListItemAdapter$ViewHolder_ViewBinder implements ViewBinder<VideoListItemAdapter.ViewHolder> {
    @Override
    public Unbinder bind(Finder finder, VideoListItemAdapter.ViewHolder target, Object source) {
        return new VideoListItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
    }
}
