/*
 * Hands ButterKnife binding of a SportPlayActivity to SportPlayActivity_ViewBinding, which looks
 * up its views and wires their clicks.
 */
package cn.syveza.hoetom.sport.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SportPlayActivity_ViewBinder implements ViewBinder<SportPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, SportPlayActivity target, Object source) {
    return new SportPlayActivity_ViewBinding<>(target, finder, source);
  }
}
