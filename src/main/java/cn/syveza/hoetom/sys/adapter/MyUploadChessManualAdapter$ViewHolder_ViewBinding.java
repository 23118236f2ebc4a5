/*
 * Looks up the header ImageView and the name and time TextViews of a
 * MyUploadChessManualAdapter.ViewHolder in a row view, and sets them back to null on unbind. The
 * stored target lets unbind reach the holder and detect a repeated call.
 */
package cn.syveza.hoetom.sys.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MyUploadChessManualAdapter$ViewHolder_ViewBinding<T extends MyUploadChessManualAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyUploadChessManualAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup fail, and the failure names the
    // quoted field.
    target.imgHeader = finder.findRequiredViewAsType(source, R.id.myuploadchess_header_img, "field 'imgHeader'", ImageView.class);
    target.myUploadName = finder.findRequiredViewAsType(source, R.id.tv_myupload_name, "field 'myUploadName'", TextView.class);
    target.myUploadTime = finder.findRequiredViewAsType(source, R.id.tv_myupload_time, "field 'myUploadTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so calling it twice throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHeader = null;
    target.myUploadName = null;
    target.myUploadTime = null;

    this.target = null;
  }
}
