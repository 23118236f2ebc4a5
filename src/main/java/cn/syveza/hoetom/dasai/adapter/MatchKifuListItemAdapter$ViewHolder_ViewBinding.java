/*
 * Fills the nine view fields of a kifu row holder from the row view given as source. These are the
 * kifu name, date and result, then the name, dan text and avatar for the black player and for the
 * white player. Each lookup throws, naming the field, if its id is missing or the view has another
 * type, and unbind nulls all nine fields.
 */
package cn.syveza.hoetom.dasai.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchKifuListItemAdapter$ViewHolder_ViewBinding<T extends MatchKifuListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchKifuListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_kifu_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvTime'", TextView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_kifu_result, "field 'tvResult'", TextView.class);
    target.tvBlackUser = finder.findRequiredViewAsType(source, R.id.tv_b_name, "field 'tvBlackUser'", TextView.class);
    target.tvBlackDan = finder.findRequiredViewAsType(source, R.id.tv_b_dan, "field 'tvBlackDan'", TextView.class);
    target.ivBlackHeader = finder.findRequiredViewAsType(source, R.id.iv_b_header, "field 'ivBlackHeader'", ImageView.class);
    // The white side mirrors the black side, using its own ids.
    target.tvWhiteUser = finder.findRequiredViewAsType(source, R.id.tv_w_name, "field 'tvWhiteUser'", TextView.class);
    target.tvWhiteDan = finder.findRequiredViewAsType(source, R.id.tv_w_dan, "field 'tvWhiteDan'", TextView.class);
    target.ivWhiteHeader = finder.findRequiredViewAsType(source, R.id.iv_w_header, "field 'ivWhiteHeader'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvBlackUser = null;
    target.tvBlackDan = null;
    target.ivBlackHeader = null;
    target.tvWhiteUser = null;
    target.tvWhiteDan = null;
    target.ivWhiteHeader = null;

    this.target = null;
  }
}
