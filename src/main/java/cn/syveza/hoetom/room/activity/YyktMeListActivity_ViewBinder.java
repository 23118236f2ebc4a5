/*
 * Connects ButterKnife to YyktMeListActivity: bind returns a YyktMeListActivity_ViewBinding that
 * attaches the activity's views from source and later unbinds them.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktMeListActivity_ViewBinder implements ViewBinder<YyktMeListActivity> {
  @Override
  public Unbinder bind(Finder finder, YyktMeListActivity target, Object source) {
    return new YyktMeListActivity_ViewBinding<>(target, finder, source);
  }
}
