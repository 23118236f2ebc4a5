/*
 * Creates the YyktListActivity binding, through which Butterknife fills the activity's two bound
 * fields from source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktListActivity_ViewBinder implements ViewBinder<YyktListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final YyktListActivity target, Object source) {
    return new YyktListActivity_ViewBinding<>(target, finder, source);
  }
}
