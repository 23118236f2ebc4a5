/*
 * Hands ButterKnife binding of a SportActivity to SportActivity_ViewBinding, which looks up its
 * views in source and returns the Unbinder.
 */
package cn.syveza.hoetom.sport.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportActivity_ViewBinder implements ViewBinder<SportActivity> {
  @Override
  public Unbinder bind(Finder finder, SportActivity target, Object source) {
    return new SportActivity_ViewBinding<>(target, finder, source);
  }
}
