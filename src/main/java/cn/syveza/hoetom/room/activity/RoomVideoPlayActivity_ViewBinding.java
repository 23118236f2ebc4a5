/*
 * Looks up the video player and duration label in source and stores them on a
 * RoomVideoPlayActivity. unbind clears both fields and this binding's target, and it throws if
 * called a second time.
 */
package cn.syveza.hoetom.room.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.video.MyJZVideoPlayerStandard;

public class RoomVideoPlayActivity_ViewBinding<T extends RoomVideoPlayActivity> implements Unbinder {
    protected T target;


    public RoomVideoPlayActivity_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        // A missing id or a view of another type makes the finder throw here, so the activity is
        // never left with a null field.
        target.videoPlayer = finder.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", MyJZVideoPlayerStandard.class);
        target.tvDuration = finder.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.videoPlayer = null;
        target.tvDuration = null;

        this.target = null;
    }
}
