/*
 * Fills the row holder's nine view fields from the inflated row and clears them again on unbind,
 * so each binding serves exactly one bind/unbind cycle.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class QjjjListItemAdapter$ViewHolder_ViewBinding<T extends QjjjListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QjjjListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message. Note that tvRoomTime is looked up under the
    // date range id.
    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomTime = finder.findRequiredViewAsType(source, R.id.tv_room_date_range, "field 'tvRoomTime'", TextView.class);
    target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
    target.tvRoomDanTeacherDanName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherDanName, "field 'tvRoomDanTeacherDanName'", TextView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherName, "field 'tvTeacherName'", TextView.class);
    target.tvRoomPrice1 = finder.findRequiredViewAsType(source, R.id.tv_room_price_1, "field 'tvRoomPrice1'", TextView.class);
    target.tvRoomPrice2 = finder.findRequiredViewAsType(source, R.id.tv_room_price_2, "field 'tvRoomPrice2'", TextView.class);
    target.tvEnrollCount = finder.findRequiredViewAsType(source, R.id.tv_enroll_count, "field 'tvEnrollCount'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding fails here, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRoomPic = null;
    target.tvRoomName = null;
    target.tvRoomTime = null;
    target.tvRoomDanRange = null;
    target.tvRoomDanTeacherDanName = null;
    target.tvTeacherName = null;
    target.tvRoomPrice1 = null;
    target.tvRoomPrice2 = null;
    target.tvEnrollCount = null;

    // Dropping the holder reference lets the holder be collected and marks this binding as spent.
    this.target = null;
  }
}
