/*
 * Fills and later clears the two TextView fields of MineKifuListItemAdapter.ViewHolder. The
 * constructor finds both views in the source and keeps the holder, and unbind nulls the fields and
 * the kept holder, so unbind can succeed only once.
 */
package cn.syveza.hoetom.manual.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MineKifuListItemAdapter$ViewHolder_ViewBinding<T extends MineKifuListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MineKifuListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails during binding if the id is missing or the view is not a
    // TextView, so a row never ends up with a null field.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_kifu_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;

    this.target = null;
  }
}
