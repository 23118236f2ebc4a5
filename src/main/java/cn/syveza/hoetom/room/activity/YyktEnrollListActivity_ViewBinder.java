/*
 * Creates the YyktEnrollListActivity binding, through which Butterknife fills the activity's two
 * bound fields from source.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktEnrollListActivity_ViewBinder implements ViewBinder<YyktEnrollListActivity> {
  @Override
  public Unbinder bind(final Finder finder, final YyktEnrollListActivity target, Object source) {
    return new YyktEnrollListActivity_ViewBinding<>(target, finder, source);
  }
}
