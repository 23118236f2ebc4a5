/*
 * Creates the binding that wires the consumption record screen's refresh layout and list view into
 * the activity.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeConsumeLogActivity_ViewBinder implements ViewBinder<MeConsumeLogActivity> {
  @Override
  public Unbinder bind(Finder finder, MeConsumeLogActivity target,
      Object source) {
    return new MeConsumeLogActivity_ViewBinding<>(target, finder, source);
  }
}
