/*
 * Fills a teacher row holder by looking up four views by id in the source: the avatar image, the
 * nickname and level text views, and the audio layout. Every lookup is required, so the
 * constructor fails if an id is absent or belongs to a view of another type. unbind nulls the
 * fields and the stored target.
 */
package cn.syveza.hoetom.teacher.adapter;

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

    target.ivTeacherHeader = finder.findRequiredViewAsType(source, R.id.iv_teacher_header, "field 'ivTeacherHeader'", ImageView.class);
    target.tvTeacherNickName = finder.findRequiredViewAsType(source, R.id.tv_teacher_nick_name, "field 'tvTeacherNickName'", TextView.class);
    target.tvTeacherDan = finder.findRequiredViewAsType(source, R.id.tv_teacher_dan, "field 'tvTeacherDan'", TextView.class);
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
