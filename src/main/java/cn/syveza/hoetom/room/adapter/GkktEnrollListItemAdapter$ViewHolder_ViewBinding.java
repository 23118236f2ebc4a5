/*
 * Fills the five views of a GkktEnrollListItemAdapter row holder from the inflated row passed as
 * source: the avatar, the real name, the dan text and the two pay-status labels. Every lookup is
 * required, so a row layout that lacks one of these ids fails when the holder is built. unbind
 * nulls the same fields and drops the target.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class GkktEnrollListItemAdapter$ViewHolder_ViewBinding<T extends GkktEnrollListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GkktEnrollListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.ivStuHeader = finder.findRequiredViewAsType(source, R.id.iv_stu_header, "field 'ivStuHeader'", ImageView.class);
    target.tvStuRealName = finder.findRequiredViewAsType(source, R.id.tv_stu_real_name, "field 'tvStuRealName'", TextView.class);
    target.tvStuDan = finder.findRequiredViewAsType(source, R.id.tv_stu_dan, "field 'tvStuDan'", TextView.class);
    target.tvPayStatusNo = finder.findRequiredViewAsType(source, R.id.tv_stu_pay_status_no, "field 'tvPayStatusNo'", TextView.class);
    target.tvPayStatusYes = finder.findRequiredViewAsType(source, R.id.tv_stu_pay_status_yes, "field 'tvPayStatusYes'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStuHeader = null;
    target.tvStuRealName = null;
    target.tvStuDan = null;
    target.tvPayStatusNo = null;
    target.tvPayStatusYes = null;

    this.target = null;
  }
}
