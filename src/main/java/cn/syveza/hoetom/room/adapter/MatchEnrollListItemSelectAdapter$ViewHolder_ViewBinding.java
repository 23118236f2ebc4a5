/*
 * Fills and later clears the five view fields of a MatchEnrollListItemSelectAdapter.ViewHolder.
 * The constructor looks each one up by its R.id in the source view, and unbind() nulls them so the
 * holder stops referencing the row's views.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class MatchEnrollListItemSelectAdapter$ViewHolder_ViewBinding<T extends MatchEnrollListItemSelectAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a layout missing one of these ids, or holding it as a different
   * view class, fails here instead of leaving a null field.
   */
  public MatchEnrollListItemSelectAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivStuHeader = finder.findRequiredViewAsType(source, R.id.iv_stu_header, "field 'ivStuHeader'", ImageView.class);
    target.tvStuRealName = finder.findRequiredViewAsType(source, R.id.tv_stu_real_name, "field 'tvStuRealName'", TextView.class);
    target.tvStuDan = finder.findRequiredViewAsType(source, R.id.tv_stu_dan, "field 'tvStuDan'", TextView.class);
    target.llSelect = finder.findRequiredViewAsType(source, R.id.ll_select, "field 'llSelect'", LinearLayout.class);
    target.llAllocation = finder.findRequiredViewAsType(source, R.id.ll_allocation, "field 'llAllocation'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStuHeader = null;
    target.tvStuRealName = null;
    target.tvStuDan = null;
    target.llSelect = null;
    target.llAllocation = null;

    this.target = null;
  }
}
