/*
 * Creates the binding that wires the withdrawal record screen's refresh layout and list view into
 * the activity.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeIncomesLogActivity_ViewBinder implements ViewBinder<MeIncomesLogActivity> {
  @Override
  public Unbinder bind(Finder finder, MeIncomesLogActivity target,
      Object source) {
    return new MeIncomesLogActivity_ViewBinding<>(target, finder, source);
  }
}
