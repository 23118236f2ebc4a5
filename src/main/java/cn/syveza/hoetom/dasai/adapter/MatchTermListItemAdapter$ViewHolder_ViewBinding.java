/*
 * Runs once per new term row, storing its name and record-count labels in the holder; unbind nulls
 * both and its own target, so it works only once.
 */
package cn.syveza.hoetom.dasai.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Fills the two TextViews of MatchTermListItemAdapter.ViewHolder and nulls them in unbind.
 */
public class MatchTermListItemAdapter$ViewHolder_ViewBinding<T extends MatchTermListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchTermListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The term name goes into the view with the match-name id, because the term list inflates the
    // match row layout.
    target.tvTermName = finder.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvTermName'", TextView.class);
    target.tvKifuCount = finder.findRequiredViewAsType(source, R.id.tv_kifu_count, "field 'tvKifuCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTermName = null;
    target.tvKifuCount = null;

    this.target = null;
  }
}
