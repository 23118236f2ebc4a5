/*
 * Looks up the video player and the name label in the source and assigns them to the activity's
 * fields, without attaching click listeners. unbind clears both fields and the target, and a
 * second call throws.
 */
package cn.syveza.hoetom.sys.activity;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class SysVideoPlayctivity_ViewBinding<T extends SysVideoPlayctivity> implements Unbinder {
  protected T target;

  public SysVideoPlayctivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.playerStandard = finder.findRequiredViewAsType(source, R.id.videoplayer, "field 'playerStandard'", JCVideoPlayerStandard.class);
    target.tvVideoName = finder.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.playerStandard = null;
    target.tvVideoName = null;

    this.target = null;
  }
}
