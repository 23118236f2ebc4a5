/*
 * Fills a ManualParentItemAdapter.ViewHolder with the folder name and count views found under
 * source. unbind nulls both and throws on a second call.
 */
package cn.syveza.hoetom.manual.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ManualParentItemAdapter$ViewHolder_ViewBinding<T extends ManualParentItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ManualParentItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails at once if the row layout lacks this id.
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
