/*
 * Fills a ManualLocalItemAdapter.ViewHolder with the row's sort, name and time texts found under
 * source. unbind nulls them and throws if it is called a second time.
 */
package cn.syveza.hoetom.manual.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ManualLocalItemAdapter$ViewHolder_ViewBinding<T extends ManualLocalItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ManualLocalItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A missing id fails here, and the error names the quoted field.
    target.tvSort = finder.findRequiredViewAsType(source, R.id.tv_local_sort, "field 'tvSort'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_local_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_local_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSort = null;
    target.tvName = null;
    target.tvTime = null;

    this.target = null;
  }
}
