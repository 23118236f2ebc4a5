/*
 * Fills the five view fields of an enrolment row holder by id lookups in the source, and unbind
 * nulls them again. A lookup throws if an id is missing from the layout or names a view of another
 * type.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class QjjjEnrollListItemAdapter$ViewHolder_ViewBinding<T extends QjjjEnrollListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public QjjjEnrollListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivStuHeader = finder.findRequiredViewAsType(source, R.id.iv_stu_header, "field 'ivStuHeader'", ImageView.class);
    target.tvStuRealName = finder.findRequiredViewAsType(source, R.id.tv_stu_real_name, "field 'tvStuRealName'", TextView.class);
    target.tvStuDan = finder.findRequiredViewAsType(source, R.id.tv_stu_dan, "field 'tvStuDan'", TextView.class);
    target.tvPayStatusNo = finder.findRequiredViewAsType(source, R.id.tv_stu_pay_status_no, "field 'tvPayStatusNo'", TextView.class);
    target.tvPayStatusYes = finder.findRequiredViewAsType(source, R.id.tv_stu_pay_status_yes, "field 'tvPayStatusYes'", TextView.class);
  }

  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStuHeader = null;
    target.tvStuRealName = null;
    target.tvStuDan = null;
    target.tvPayStatusNo = null;
    target.tvPayStatusYes = null;

    // Clearing target last makes any second unbind fail at the null check above.
    this.target = null;
  }
}
