/*
 * Fills every view field of a GkktListItemAdapter.ViewHolder from a source view by resource id,
 * and clears those fields again on unbind. The constructor does all lookups at once, so the holder
 * can be used as soon as it returns. unbind nulls each field and then drops its own reference to
 * the holder.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GkktListItemAdapter$ViewHolder_ViewBinding<T extends GkktListItemAdapter.ViewHolder> implements Unbinder {
    protected T target;

    public GkktListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from the source or the view is not of
        // the given type; the quoted field name appears in that error message.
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
        // A null target means unbind already ran, so a second call fails instead of silently doing
        // nothing.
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
        this.target = null;
    }
}
