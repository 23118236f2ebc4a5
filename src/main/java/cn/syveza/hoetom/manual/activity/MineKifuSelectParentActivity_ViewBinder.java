/*
 * Creates the view binding for MineKifuSelectParentActivity. The returned Unbinder is what later
 * clears the bound views and click listeners.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineKifuSelectParentActivity_ViewBinder implements ViewBinder<MineKifuSelectParentActivity> {
  @Override
  public Unbinder bind(Finder finder, MineKifuSelectParentActivity target, Object source) {
    return new MineKifuSelectParentActivity_ViewBinding<>(target, finder, source);
  }
}
