/*
 * Creates the binding that connects the income screen's labels and clickable rows to the activity.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeInComesActivity_ViewBinder implements ViewBinder<MeInComesActivity> {
  @Override
  public Unbinder bind(Finder finder, MeInComesActivity target,
      Object source) {
    return new MeInComesActivity_ViewBinding<>(target, finder, source);
  }
}
