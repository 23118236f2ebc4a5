/*
 * Fills the nine view fields of a MatchMeListItemAdapter row holder from a row view and clears
 * them on unbind, so after unbind the holder references no row views and must be bound again
 * before use.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchMeListItemAdapter$ViewHolder_ViewBinding<T extends MatchMeListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchMeListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup finds the id in source and casts it to the field's type; a missing or mismatched
    // view throws with the quoted field name, so the row layout must contain all nine ids.
    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvGameLength = finder.findRequiredViewAsType(source, R.id.tv_game_length, "field 'tvGameLength'", TextView.class);
    target.tvGameSecondsNumber = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number, "field 'tvGameSecondsNumber'", TextView.class);
    target.tvGameSecondsLength = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length, "field 'tvGameSecondsLength'", TextView.class);
    target.tvRoomDateRange = finder.findRequiredViewAsType(source, R.id.tv_room_date_range, "field 'tvRoomDateRange'", TextView.class);
    target.tvRoomDanTeacherDanName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherDanName, "field 'tvRoomDanTeacherDanName'", TextView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherName, "field 'tvTeacherName'", TextView.class);
    target.tvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds no target and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRoomPic = null;
    target.tvRoomName = null;
    target.tvGameLength = null;
    target.tvGameSecondsNumber = null;
    target.tvGameSecondsLength = null;
    target.tvRoomDateRange = null;
    target.tvRoomDanTeacherDanName = null;
    target.tvTeacherName = null;
    target.tvPayStatus = null;

    // Clearing the target is what lets a repeated unbind be detected.
    this.target = null;
  }
}
