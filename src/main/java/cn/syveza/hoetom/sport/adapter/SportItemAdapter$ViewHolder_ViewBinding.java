/*
 * Fills the eight text fields of a game record row holder: game name, date, result, move count,
 * and the black and white players with their dan. SportItemAdapter's ViewHolder calls
 * ButterKnife.bind in its constructor, which leads here, so all fields are set before getView
 * writes to them. unbind sets every field to null and then target, so it can run only once.
 */
package cn.syveza.hoetom.sport.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class SportItemAdapter$ViewHolder_ViewBinding<T extends SportItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SportItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view that is not a TextView fails while the
    // row is being built, not on the first setText.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_sport_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvTime'", TextView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_sport_result, "field 'tvResult'", TextView.class);
    target.tvHandNumber = finder.findRequiredViewAsType(source, R.id.tv_sport_hand_number, "field 'tvHandNumber'", TextView.class);
    target.tvBlackUser = finder.findRequiredViewAsType(source, R.id.tv_black_user, "field 'tvBlackUser'", TextView.class);
    target.tvBlackDan = finder.findRequiredViewAsType(source, R.id.tv_black_dan, "field 'tvBlackDan'", TextView.class);
    target.tvWhiteUser = finder.findRequiredViewAsType(source, R.id.tv_white_user, "field 'tvWhiteUser'", TextView.class);
    target.tvWhiteDan = finder.findRequiredViewAsType(source, R.id.tv_white_dan, "field 'tvWhiteDan'", TextView.class);
  }

  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvHandNumber = null;
    target.tvBlackUser = null;
    target.tvBlackDan = null;
    target.tvWhiteUser = null;
    target.tvWhiteDan = null;

    this.target = null;
  }
}
