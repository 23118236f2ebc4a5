/*
 * Creates a ManualEntryLandActivity_ViewBinding from the target activity, finder and source, and
 * returns it to ButterKnife as that activity's Unbinder.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualEntryLandActivity_ViewBinder implements ViewBinder<ManualEntryLandActivity> {
  @Override
  public Unbinder bind(Finder finder, ManualEntryLandActivity target, Object source) {
    return new ManualEntryLandActivity_ViewBinding<>(target, finder, source);
  }
}
