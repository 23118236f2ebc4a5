/*
 * Runs once per new KifuListAdapter row, storing the row's name label, time label and check image
 * in the holder; unbind nulls all three and then its own target, so it works only once.
 */
package cn.syveza.hoetom.course.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Fills the row holder's name, time and selection views; each id must exist in the row layout.
 */
public class KifuListAdapter$ViewHolder_ViewBinding<T extends KifuListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public KifuListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_kifu_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_kifu_time, "field 'tvTime'", TextView.class);
    // Each lookup throws if the id is missing or the view has another type, so a row layout
    // without the check image fails at inflation, not at the first bind.
    target.ivSelect = finder.findRequiredViewAsType(source, R.id.iv_kifu_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.ivSelect = null;

    this.target = null;
  }
}
