/*
 * Connects a MatchLessonEnrollListItemAdapter.ViewHolder to its row. The constructor finds eight
 * views by R.id: the black player's avatar, name and dan, the white player's avatar, name and dan,
 * the result text and the handicap text. unbind() sets all eight fields back to null.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchLessonEnrollListItemAdapter$ViewHolder_ViewBinding<T extends MatchLessonEnrollListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MatchLessonEnrollListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    // Each view is required, so a layout lacking one of these ids, or holding another view class
    // there, fails at bind time rather than leaving a null field.
    this.target = target;

    target.ivBHeader = finder.findRequiredViewAsType(source, R.id.iv_b_header, "field 'ivBHeader'", ImageView.class);
    target.tvBName = finder.findRequiredViewAsType(source, R.id.tv_b_name, "field 'tvBName'", TextView.class);
    target.tvBDan = finder.findRequiredViewAsType(source, R.id.tv_b_dan, "field 'tvBDan'", TextView.class);
    target.ivWHeader = finder.findRequiredViewAsType(source, R.id.iv_w_header, "field 'ivWHeader'", ImageView.class);
    target.tvWName = finder.findRequiredViewAsType(source, R.id.tv_w_name, "field 'tvWName'", TextView.class);
    target.tvWDan = finder.findRequiredViewAsType(source, R.id.tv_w_dan, "field 'tvWDan'", TextView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
    target.tvLetNumber = finder.findRequiredViewAsType(source, R.id.tv_let_number, "field 'tvLetNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind() works only once; calling it again throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBHeader = null;
    target.tvBName = null;
    target.tvBDan = null;
    target.ivWHeader = null;
    target.tvWName = null;
    target.tvWDan = null;
    target.tvResult = null;
    target.tvLetNumber = null;

    this.target = null;
  }
}
