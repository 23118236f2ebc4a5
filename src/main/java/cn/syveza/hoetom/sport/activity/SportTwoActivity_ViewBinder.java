/*
 * Hands ButterKnife binding of a SportTwoActivity to SportTwoActivity_ViewBinding, which looks up
 * its views and returns the Unbinder.
 */
package cn.syveza.hoetom.sport.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportTwoActivity_ViewBinder implements ViewBinder<SportTwoActivity> {
  @Override
  public Unbinder bind(Finder finder, SportTwoActivity target, Object source) {
    return new SportTwoActivity_ViewBinding<>(target, finder, source);
  }
}
