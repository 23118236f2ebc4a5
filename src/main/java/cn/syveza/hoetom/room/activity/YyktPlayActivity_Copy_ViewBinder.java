/*
 * Connects ButterKnife to YyktPlayActivity_Copy: bind returns a YyktPlayActivity_Copy_ViewBinding
 * that attaches the activity's views from source and also serves as its Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class YyktPlayActivity_Copy_ViewBinder implements ViewBinder<YyktPlayActivity_Copy> {
  @Override
  public Unbinder bind(Finder finder, YyktPlayActivity_Copy target, Object source) {
    return new YyktPlayActivity_Copy_ViewBinding<>(target, finder, source);
  }
}
