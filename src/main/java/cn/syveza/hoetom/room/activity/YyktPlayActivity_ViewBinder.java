/*
 * Connects ButterKnife to YyktPlayActivity: bind returns a YyktPlayActivity_ViewBinding that
 * attaches the activity's views from source and serves as its Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktPlayActivity_ViewBinder implements ViewBinder<YyktPlayActivity> {
  @Override
  public Unbinder bind(Finder finder, YyktPlayActivity target, Object source) {
    return new YyktPlayActivity_ViewBinding<>(target, finder, source);
  }
}
