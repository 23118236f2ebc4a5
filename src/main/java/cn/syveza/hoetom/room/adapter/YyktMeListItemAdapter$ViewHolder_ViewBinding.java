/*
 * Finds each view of one "my classes" row by id and stores it in the holder, then nulls those
 * fields on unbind. The single status field takes the place of the price and count fields used by
 * the general list row.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class YyktMeListItemAdapter$ViewHolder_ViewBinding<T extends YyktMeListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required, so a missing id or a wrong view type makes binding fail, and the
   * error names the quoted field.
   */
  public YyktMeListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomDateRange = finder.findRequiredViewAsType(source, R.id.tv_room_date_range, "field 'tvRoomDateRange'", TextView.class);
    target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
    target.tvRoomDanTeacherDanName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherDanName, "field 'tvRoomDanTeacherDanName'", TextView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherName, "field 'tvTeacherName'", TextView.class);
    target.tvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRoomPic = null;
    target.tvRoomName = null;
    target.tvRoomDateRange = null;
    target.tvRoomDanRange = null;
    target.tvRoomDanTeacherDanName = null;
    target.tvTeacherName = null;
    target.tvPayStatus = null;

    this.target = null;
  }
}
