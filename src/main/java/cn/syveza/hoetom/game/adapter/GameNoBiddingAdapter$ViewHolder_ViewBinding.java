/*
 * Copies the nine views of a no-bidding game row into the holder's fields and sets them back to
 * null on unbind. The constructor looks up each id in the source view through the finder and casts
 * it to the field's type. unbind may run only once, because a second call finds the target already
 * cleared and throws.
 */
package cn.syveza.hoetom.game.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GameNoBiddingAdapter$ViewHolder_ViewBinding<T extends GameNoBiddingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if source lacks the id or the view has a different type, so the row layout
   * must contain all nine ids.
   */
  public GameNoBiddingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivStudentHeader = finder.findRequiredViewAsType(source, R.id.iv_student_header, "field 'ivStudentHeader'", ImageView.class);
    target.tvStudentNickName = finder.findRequiredViewAsType(source, R.id.tv_student_nick_name, "field 'tvStudentNickName'", TextView.class);
    target.tvDan = finder.findRequiredViewAsType(source, R.id.tv_student_dan, "field 'tvDan'", TextView.class);
    target.tvLetNumber = finder.findRequiredViewAsType(source, R.id.tv_let_number, "field 'tvLetNumber'", TextView.class);
    target.tvGameLength = finder.findRequiredViewAsType(source, R.id.tv_game_length, "field 'tvGameLength'", TextView.class);
    target.tvGameSecondsLength = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_length, "field 'tvGameSecondsLength'", TextView.class);
    target.tvGameSecondsNumber = finder.findRequiredViewAsType(source, R.id.tv_game_seconds_number, "field 'tvGameSecondsNumber'", TextView.class);
    target.tvGameStatus = finder.findRequiredViewAsType(source, R.id.tv_game_status, "field 'tvGameStatus'", TextView.class);
    target.ivResult = finder.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target reference also serves as the bound flag, so null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStudentHeader = null;
    target.tvStudentNickName = null;
    target.tvDan = null;
    target.tvLetNumber = null;
    target.tvGameLength = null;
    target.tvGameSecondsLength = null;
    target.tvGameSecondsNumber = null;
    target.tvGameStatus = null;
    target.ivResult = null;

    // Dropping the holder reference last makes any later unbind call reach the exception above.
    this.target = null;
  }
}
