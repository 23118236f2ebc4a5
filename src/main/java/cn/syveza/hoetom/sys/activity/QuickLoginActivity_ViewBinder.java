/*
 * Implements ButterKnife's ViewBinder hook for QuickLoginActivity by returning a new
 * QuickLoginActivity_ViewBinding that binds its views and clicks.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuickLoginActivity_ViewBinder implements ViewBinder<QuickLoginActivity> {
  @Override
  public Unbinder bind(Finder finder, QuickLoginActivity target, Object source) {
    return new QuickLoginActivity_ViewBinding<>(target, finder, source);
  }
}
