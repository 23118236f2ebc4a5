/*
 * Fills and later clears the ten view fields of a bidding row holder. The constructor looks up
 * each view by its layout id in the source through the Finder and stores it on the target. unbind
 * sets every one of those fields back to null and then drops the target, so a binding can be
 * unbound only once.
 */
package cn.syveza.hoetom.game.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GameBiddingAdapter$ViewHolder_ViewBinding<T extends GameBiddingAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GameBiddingAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if no view with this id exists or it has another type, and the
    // text string names the field in that failure.
    target.rlBidding = finder.findRequiredViewAsType(source, R.id.rl_bidding, "field 'rlBidding'", RelativeLayout.class);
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
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rlBidding = null;
    target.ivStudentHeader = null;
    target.tvStudentNickName = null;
    target.tvDan = null;
    target.tvLetNumber = null;
    target.tvGameLength = null;
    target.tvGameSecondsLength = null;
    target.tvGameSecondsNumber = null;
    target.tvGameStatus = null;
    target.ivResult = null;

    // Clearing target last marks the binding as spent for the check above.
    this.target = null;
  }
}
