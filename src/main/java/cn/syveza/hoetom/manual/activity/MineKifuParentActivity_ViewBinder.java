package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the MineKifuParentActivity_ViewBinding that fills the activity's views and click
 * handlers from source; the returned Unbinder removes them.
 */
public final class MineKifuParentActivity_ViewBinder implements ViewBinder<MineKifuParentActivity> {
  @Override
  public Unbinder bind(Finder finder, MineKifuParentActivity target, Object source) {
    return new MineKifuParentActivity_ViewBinding<>(target, finder, source);
  }
}
