/*
 * Builds an EditRealNameActivity_ViewBinding for the target, which binds its views and returns the
 * Unbinder that undoes it.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditRealNameActivity_ViewBinder implements ViewBinder<EditRealNameActivity> {
  @Override
  public Unbinder bind(Finder finder, EditRealNameActivity target, Object source) {
    return new EditRealNameActivity_ViewBinding<>(target, finder, source);
  }
}
