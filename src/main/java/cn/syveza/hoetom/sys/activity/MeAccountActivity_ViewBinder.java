/*
 * Creates the MeAccountActivity_ViewBinding that binds the activity's views, and returns it as the
 * Unbinder that later releases them.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeAccountActivity_ViewBinder implements ViewBinder<MeAccountActivity> {
  @Override
  public Unbinder bind(Finder finder, MeAccountActivity target, Object source) {
    return new MeAccountActivity_ViewBinding<>(target, finder, source);
  }
}
