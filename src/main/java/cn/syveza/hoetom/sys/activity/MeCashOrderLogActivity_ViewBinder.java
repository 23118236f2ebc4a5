/*
 * Creates the binding that wires the cash order log screen's refresh layout and list view into the
 * activity and returns it as the handle for unbinding later.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeCashOrderLogActivity_ViewBinder implements ViewBinder<MeCashOrderLogActivity> {
  @Override
  public Unbinder bind(Finder finder, MeCashOrderLogActivity target,
      Object source) {
    return new MeCashOrderLogActivity_ViewBinding<>(target, finder, source);
  }
}
