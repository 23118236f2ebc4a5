/*
 * Fills a ManualItemAdapter.ViewHolder with the nine views of one game row found under source: the
 * name, time, result and move count texts, each side's user and dan texts, and the llBoth block.
 * unbind sets them back to null and may run only once.
 */
package cn.syveza.hoetom.manual.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class ManualItemAdapter$ViewHolder_ViewBinding<T extends ManualItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ManualItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails right away if the row layout lacks that id, and the error names the field.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_sport_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_sport_time, "field 'tvTime'", TextView.class);
    target.tvResult = finder.findRequiredViewAsType(source, R.id.tv_sport_result, "field 'tvResult'", TextView.class);
    target.tvHandNumber = finder.findRequiredViewAsType(source, R.id.tv_sport_hand_number, "field 'tvHandNumber'", TextView.class);
    target.tvBlackUser = finder.findRequiredViewAsType(source, R.id.tv_black_user, "field 'tvBlackUser'", TextView.class);
    target.tvBlackDan = finder.findRequiredViewAsType(source, R.id.tv_black_dan, "field 'tvBlackDan'", TextView.class);
    target.tvWhiteUser = finder.findRequiredViewAsType(source, R.id.tv_white_user, "field 'tvWhiteUser'", TextView.class);
    target.tvWhiteDan = finder.findRequiredViewAsType(source, R.id.tv_white_dan, "field 'tvWhiteDan'", TextView.class);
    // llBoth is the block that ManualItemAdapter hides for type 1 rows.
    target.llBoth = finder.findRequiredViewAsType(source, R.id.ll_both, "field 'llBoth'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvTime = null;
    target.tvResult = null;
    target.tvHandNumber = null;
    target.tvBlackUser = null;
    target.tvBlackDan = null;
    target.tvWhiteUser = null;
    target.tvWhiteDan = null;
    target.llBoth = null;

    this.target = null;
  }
}
