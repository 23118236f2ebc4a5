/*
 * Looks up the three row views of a LiveDetailAdapter holder by id and stores them in its fields;
 * unbind later sets them back to null and drops the holder.
 */
package cn.syveza.hoetom.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class LiveDetailAdapter$ViewHolder_ViewBinding<T extends LiveDetailAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveDetailAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup stops with an error naming the field if the id is missing from the row layout or
    // the view has another type, so a layout change must keep these ids and types.
    target.imgHead = finder.findRequiredViewAsType(source, R.id.iv_stu_header, "field 'imgHead'", ImageView.class);
    target.tvStuName = finder.findRequiredViewAsType(source, R.id.tv_stu_name, "field 'tvStuName'", TextView.class);
    target.tvStuDan = finder.findRequiredViewAsType(source, R.id.tv_stu_dan, "field 'tvStuDan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is only cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvStuName = null;
    target.tvStuDan = null;

    this.target = null;
  }
}
