/*
 * Lets ButterKnife bind a ManualEntryActivity by creating a ManualEntryActivity_ViewBinding for
 * the given target, finder and source.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualEntryActivity_ViewBinder implements ViewBinder<ManualEntryActivity> {
  @Override
  public Unbinder bind(Finder finder, ManualEntryActivity target, Object source) {
    return new ManualEntryActivity_ViewBinding<>(target, finder, source);
  }
}
