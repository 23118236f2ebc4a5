/*
 * Fills and later clears the nine view fields of a game list row holder. The constructor finds
 * each view by layout id in the source through the Finder and assigns it to the target; unbind
 * nulls the same fields and then the target, so a second unbind throws.
 */
package cn.syveza.hoetom.game.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GameListItemAdapter$ViewHolder_ViewBinding<T extends GameListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GameListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or the view has another type, naming the field
    // through the description string.
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameTime = finder.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvGameTime'", TextView.class);
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherNickName = finder.findRequiredViewAsType(source, R.id.tv_teacher_nick_name, "field 'tvTeacherNickName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    target.tvGameCost = finder.findRequiredViewAsType(source, R.id.tv_game_cost, "field 'tvGameCost'", TextView.class);
    target.tvGameCostFlag = finder.findRequiredViewAsType(source, R.id.tv_game_cost_flag, "field 'tvGameCostFlag'", TextView.class);
    target.tvGameNumber = finder.findRequiredViewAsType(source, R.id.tv_game_number, "field 'tvGameNumber'", TextView.class);
    target.tvReservationStatus = finder.findRequiredViewAsType(source, R.id.tv_reservation_status, "field 'tvReservationStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, and that case is reported as an error rather
    // than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGameName = null;
    target.tvGameTime = null;
    target.ivTeacherHeader = null;
    target.tvTeacherNickName = null;
    target.tvTeacherDan = null;
    target.tvGameCost = null;
    target.tvGameCostFlag = null;
    target.tvGameNumber = null;
    target.tvReservationStatus = null;

    this.target = null;
  }
}
