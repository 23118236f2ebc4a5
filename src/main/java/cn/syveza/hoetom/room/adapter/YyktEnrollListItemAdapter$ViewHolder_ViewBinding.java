/*
 * Looks up the five views of an enrollment row and stores them in the ViewHolder's fields. It
 * keeps the holder so that unbind can later null those same fields. Every lookup happens in the
 * constructor, and unbind may run only once after it.
 */
package cn.syveza.hoetom.room.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

public class YyktEnrollListItemAdapter$ViewHolder_ViewBinding<T extends YyktEnrollListItemAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is absent from the source or the view there has
   * another type; the quoted field text names the field in that failure.
   */
  public YyktEnrollListItemAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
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
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivStuHeader = null;
    target.tvStuRealName = null;
    target.tvStuDan = null;
    target.tvPayStatusNo = null;
    target.tvPayStatusYes = null;

    this.target = null;
  }
}
