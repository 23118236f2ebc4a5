/*
 * Fills the holder's three row views by id lookup in the source view and sets them back to null on
 * unbind. The target reference marks whether the binding is still live.
 */
package cn.syveza.hoetom.game.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GameStudentListItemAdapter$ViewHolder_ViewBinding<T extends GameStudentListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * A missing id or a view of a different type throws during the lookup, so the row layout must
   * contain all three.
   */
  public GameStudentListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    target.tvStudentNickName = finder.findRequiredViewAsType(source, R.id.tv_student_nick_name, "field 'tvStudentNickName'", TextView.class);
    target.tvStudentDan = finder.findRequiredViewAsType(source, R.id.tv_student_dan, "field 'tvStudentDan'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStudentHeader = null;
    target.tvStudentNickName = null;
    target.tvStudentDan = null;

    this.target = null;
  }
}
