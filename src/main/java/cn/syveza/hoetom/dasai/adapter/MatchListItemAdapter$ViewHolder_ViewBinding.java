/*
 * Fills a match row holder's tvMatchName and tvKifuCount from the row view given as source, and
 * throws with the field's name if either id is missing or has another type; unbind clears both.
 */
package cn.syveza.hoetom.dasai.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchListItemAdapter$ViewHolder_ViewBinding<T extends MatchListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvMatchName = finder.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    target.tvKifuCount = finder.findRequiredViewAsType(source, R.id.tv_kifu_count, "field 'tvKifuCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Only one unbind is allowed per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMatchName = null;
    target.tvKifuCount = null;

    this.target = null;
  }
}
