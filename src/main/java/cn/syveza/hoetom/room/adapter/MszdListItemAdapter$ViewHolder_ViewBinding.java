/*
 * Fills the eight view fields of an Mszd list row holder by looking up each id in the source, and
 * nulls them again on unbind. All lookups happen in the constructor, so the holder is ready as
 * soon as it returns. The binding keeps the holder in target only so that unbind can reach it
 * later.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MszdListItemAdapter$ViewHolder_ViewBinding<T extends MszdListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each required lookup throws if the source has no view with that id or the view is not of the
   * requested type, so the row layout must contain all eight ids.
   */
  public MszdListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomTime = finder.findRequiredViewAsType(source, R.id.tv_room_time, "field 'tvRoomTime'", TextView.class);
    target.tvRoomDanTeacherDanName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherDanName, "field 'tvRoomDanTeacherDanName'", TextView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherName, "field 'tvTeacherName'", TextView.class);
    target.tvRoomPrice1 = finder.findRequiredViewAsType(source, R.id.tv_room_price_1, "field 'tvRoomPrice1'", TextView.class);
    target.tvRoomPrice2 = finder.findRequiredViewAsType(source, R.id.tv_room_price_2, "field 'tvRoomPrice2'", TextView.class);
    target.tvEnrollCount = finder.findRequiredViewAsType(source, R.id.tv_enroll_count, "field 'tvEnrollCount'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRoomPic = null;
    target.tvRoomName = null;
    target.tvRoomTime = null;
    target.tvRoomDanTeacherDanName = null;
    target.tvTeacherName = null;
    target.tvRoomPrice1 = null;
    target.tvRoomPrice2 = null;
    target.tvEnrollCount = null;

    // Nulling target last means a second unbind fails at the check above instead of clearing the
    // fields twice.
    this.target = null;
  }
}
