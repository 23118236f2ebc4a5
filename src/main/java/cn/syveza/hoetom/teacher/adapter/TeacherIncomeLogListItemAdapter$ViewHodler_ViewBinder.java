/*
 * Hands ButterKnife a factory for the income row holder's binding: bind creates a
 * ViewHodler_ViewBinding that fills the holder's fields from the given source view.
 */
package cn.syveza.hoetom.teacher.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding that ButterKnife.bind uses for this ViewHolder.
 */
public final class TeacherIncomeLogListItemAdapter$ViewHodler_ViewBinder implements ViewBinder<TeacherIncomeLogListItemAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, TeacherIncomeLogListItemAdapter.ViewHodler target, Object source) {
    // Each call makes a new binding object, which the caller keeps if it wants to unbind later.
    return new TeacherIncomeLogListItemAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
