/*
 * Wires a LiveListItemAdapter holder to its row layout: the constructor finds eight views by id
 * and assigns them to the holder's fields, and unbind sets all eight back to null and forgets the
 * holder.
 */
package cn.syveza.hoetom.live.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class LiveListItemAdapter$ViewHolder_ViewBinding<T extends LiveListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup stops with an error naming the field if its id is missing from the layout or
    // points at a view of another type, so any layout change must keep all eight ids and their
    // types.
    target.tvGameName = finder.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameTime = finder.findRequiredViewAsType(source, R.id.tv_game_time, "field 'tvGameTime'", TextView.class);
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherNickName = finder.findRequiredViewAsType(source, R.id.tv_teacher_nick_name, "field 'tvTeacherNickName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    target.tvGameCost = finder.findRequiredViewAsType(source, R.id.tv_game_cost, "field 'tvGameCost'", TextView.class);
    target.tvGameCostFlag = finder.findRequiredViewAsType(source, R.id.tv_game_cost_flag, "field 'tvGameCostFlag'", TextView.class);
    target.tvGameNumber = finder.findRequiredViewAsType(source, R.id.tv_game_number, "field 'tvGameNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, since target is set to null only at the end of a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvGameName = null;
    target.tvGameTime = null;
    target.ivTeacherHeader = null;
    target.tvTeacherNickName = null;
    target.tvTeacherDan = null;
    target.tvGameCost = null;
    target.tvGameCostFlag = null;
    target.tvGameNumber = null;

    // Dropping the holder reference is what marks this binding as already used.
    this.target = null;
  }
}
