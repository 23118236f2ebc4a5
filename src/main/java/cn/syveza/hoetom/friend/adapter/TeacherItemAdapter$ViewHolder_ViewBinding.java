/*
 * Finds the teacher row's header image, nickname text, dan text and audio area in the source view
 * and assigns them to the holder. Calling unbind sets all four back to null and drops the holder.
 */
package cn.syveza.hoetom.friend.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class TeacherItemAdapter$ViewHolder_ViewBinding<T extends TeacherItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public TeacherItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing view or a view of the wrong type fails here, and the
    // quoted field name says which one.
    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherNickName = finder.findRequiredViewAsType(source, R.id.tv_teacher_nick_name, "field 'tvTeacherNickName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    target.llAudio = finder.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTeacherHeader = null;
    target.tvTeacherNickName = null;
    target.tvTeacherDan = null;
    target.llAudio = null;

    this.target = null;
  }
}
