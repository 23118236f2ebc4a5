/*
 * Fills and later clears the name and count TextViews of MineKifuParentItemAdapter.ViewHolder. The
 * constructor finds both views in the source and keeps the holder, and unbind nulls the fields and
 * the kept holder, so a second unbind throws rather than passing silently.
 */
package cn.syveza.hoetom.manual.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MineKifuParentItemAdapter$ViewHolder_ViewBinding<T extends MineKifuParentItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MineKifuParentItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails during binding if either id is missing or is not a TextView, so
    // the holder never has a null field.
    target.tvOneName = finder.findRequiredViewAsType(source, R.id.tv_sport_one_name, "field 'tvOneName'", TextView.class);
    target.tvOneCount = finder.findRequiredViewAsType(source, R.id.tv_sport_one_count, "field 'tvOneCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOneName = null;
    target.tvOneCount = null;

    this.target = null;
  }
}
