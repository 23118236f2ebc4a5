/*
 * Finds the icon ImageView and the name TextView of a SysVideoListItemAdapter.ViewHodler in a row
 * view and nulls both on unbind. The kept target lets unbind run only once.
 */
package cn.syveza.hoetom.sys.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class SysVideoListItemAdapter$ViewHodler_ViewBinding<T extends SysVideoListItemAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public SysVideoListItemAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the failure names the
    // quoted field.
    target.ivVideoIcon = finder.findRequiredViewAsType(source, R.id.iv_video_icon, "field 'ivVideoIcon'", ImageView.class);
    target.tvVideoName = finder.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Repeated unbind calls throw, because target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivVideoIcon = null;
    target.tvVideoName = null;

    this.target = null;
  }
}
