/*
 * Fills the four view fields of a teacher row's ViewHolder by id from the inflated row, throwing
 * if an id is missing or has the wrong type. unbind nulls them and the target, so a second call
 * throws IllegalStateException.
 */
package cn.syveza.hoetom.information.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class InformationTeacherItemAdapter$ViewHolder_ViewBinding<T extends InformationTeacherItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public InformationTeacherItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherNickName = finder.findRequiredViewAsType(source, R.id.tv_teacher_nick_name, "field 'tvTeacherNickName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
    // llAudio is the area whose click opens the chat, and the adapter hides it on the current
    // user's own row.
    target.llAudio = finder.findRequiredViewAsType(source, R.id.ll_audio, "field 'llAudio'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTeacherHeader = null;
    target.tvTeacherNickName = null;
    target.tvTeacherDan = null;
    target.llAudio = null;

    this.target = null;
  }
}
