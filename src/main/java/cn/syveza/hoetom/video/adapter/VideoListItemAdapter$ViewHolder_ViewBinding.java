/*
 * Fills the five view fields of VideoListItemAdapter.ViewHolder from one inflated row through
 * ButterKnife's Finder: the player, the avatar, the author, share and duration views. unbind sets
 * them all back to null.
 */
package cn.syveza.hoetom.video.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.video.MyJZVideoPlayerStandard;

public class VideoListItemAdapter$ViewHolder_ViewBinding<T extends VideoListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public VideoListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if its id is missing from the row or refers to a view of another type; the
    // quoted field name goes into that error.
    target.videoPlayer = finder.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJZVideoPlayerStandard.class);
    target.ivAvatar = finder.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", ImageView.class);
    target.tvAuthor = finder.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.ivShare = finder.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoPlayer = null;
    target.ivAvatar = null;
    target.tvAuthor = null;
    target.ivShare = null;
    target.tvDuration = null;

    this.target = null;
  }
}
