/*
 * Finds the name and count text views of a row and nulls them on unbind. It uses the same ids as
 * SportOneItemAdapter's binding, since both adapters inflate the same row layout. A second unbind
 * throws.
 */
package cn.syveza.hoetom.sport.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class SportTwoItemAdapter$ViewHolder_ViewBinding<T extends SportTwoItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SportTwoItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvOneName = finder.findRequiredViewAsType(source, R.id.tv_sport_one_name, "field 'tvOneName'", TextView.class);
    target.tvOneCount = finder.findRequiredViewAsType(source, R.id.tv_sport_one_count, "field 'tvOneCount'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvOneName = null;
    target.tvOneCount = null;

    this.target = null;
  }
}
