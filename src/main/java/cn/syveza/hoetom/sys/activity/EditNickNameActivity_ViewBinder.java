/*
 * Builds an EditNickNameActivity_ViewBinding for the target, which binds its views and returns the
 * Unbinder that undoes it.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditNickNameActivity_ViewBinder implements ViewBinder<EditNickNameActivity> {
  @Override
  public Unbinder bind(Finder finder, EditNickNameActivity target, Object source) {
    return new EditNickNameActivity_ViewBinding<>(target, finder, source);
  }
}
