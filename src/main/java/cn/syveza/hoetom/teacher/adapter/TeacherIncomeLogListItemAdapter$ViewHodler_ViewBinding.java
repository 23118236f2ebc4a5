/*
 * Fills the income row holder's text fields by looking up their views by id in the row view, and
 * clears them again on unbind. The constructor does all the lookups at once, so the holder is
 * usable as soon as it returns.
 */
package cn.syveza.hoetom.teacher.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.syveza.hoetom.R;

/**
 * Fills the income row holder's three text views; each id must exist in the row layout.
 */
public class TeacherIncomeLogListItemAdapter$ViewHodler_ViewBinding<T extends TeacherIncomeLogListItemAdapter.ViewHodler> implements Unbinder {
  protected T target;

  public TeacherIncomeLogListItemAdapter$ViewHodler_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup: if the id is missing or the view is not a TextView, binding fails at once
    // instead of leaving the field null.
    target.tvContent = finder.findRequiredViewAsType(source, R.id.tv_income_content, "field 'tvContent'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_income_money, "field 'tvMoney'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_income_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContent = null;
    target.tvMoney = null;
    target.tvTime = null;

    // Clearing target marks the binding as spent and drops its reference to the holder.
    this.target = null;
  }
}
