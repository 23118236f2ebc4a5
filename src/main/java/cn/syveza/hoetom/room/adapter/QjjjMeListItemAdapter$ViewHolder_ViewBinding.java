/*
 * Fills the seven view fields of the enrolled/created room row holder and clears them on unbind,
 * so each binding object serves one bind/unbind cycle.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class QjjjMeListItemAdapter$ViewHolder_ViewBinding<T extends QjjjMeListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QjjjMeListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivRoomPic = finder.findRequiredViewAsType(source, R.id.iv_room_pic, "field 'ivRoomPic'", ImageView.class);
    target.tvRoomName = finder.findRequiredViewAsType(source, R.id.tv_room_name, "field 'tvRoomName'", TextView.class);
    target.tvRoomTime = finder.findRequiredViewAsType(source, R.id.tv_room_date_range, "field 'tvRoomTime'", TextView.class);
    target.tvRoomDanRange = finder.findRequiredViewAsType(source, R.id.tv_room_danRange, "field 'tvRoomDanRange'", TextView.class);
    target.tvRoomDanTeacherDanName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherDanName, "field 'tvRoomDanTeacherDanName'", TextView.class);
    target.tvTeacherName = finder.findRequiredViewAsType(source, R.id.tv_room_teacherName, "field 'tvTeacherName'", TextView.class);
    // tvPayStatus is the one field that differs from the plain room list row. It holds either the
    // pay status or the price.
    target.tvPayStatus = finder.findRequiredViewAsType(source, R.id.tv_pay_status, "field 'tvPayStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivRoomPic = null;
    target.tvRoomName = null;
    target.tvRoomTime = null;
    target.tvRoomDanRange = null;
    target.tvRoomDanTeacherDanName = null;
    target.tvTeacherName = null;
    target.tvPayStatus = null;

    // Releasing the holder makes this binding unusable, so it must not be reused.
    this.target = null;
  }
}
