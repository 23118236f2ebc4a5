/*
 * Finds each view of one list row by id and stores it in the matching holder field, then nulls
 * those same fields again on unbind so the holder no longer references the views. The binding
 * keeps its target until unbind, which may run only once.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class YyktListItemAdapter$ViewHolder_ViewBinding<T extends YyktListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: findRequiredViewAsType fails when the id is missing from the source
   * or the view has another type, and the quoted field name is what that error reports.
   */
  public YyktListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomDateRange = finder.findRequiredViewAsType(source, R.id.tv_room_date_range, "field 'tvRoomDateRange'", TextView.class);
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
    // unbind nulls the target at its end, so a second call reaches this check and throws instead
    // of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRoomPic = null;
    target.tvRoomName = null;
    target.tvRoomDateRange = null;
    target.tvRoomDanRange = null;
    target.tvRoomDanTeacherDanName = null;
    target.tvTeacherName = null;
    target.tvRoomPrice1 = null;
    target.tvRoomPrice2 = null;
    target.tvEnrollCount = null;

    // Dropping the target is what marks this binding as spent for the check above.
    this.target = null;
  }
}
