/*
 * Creates the MineKifuSelectActivity_ViewBinding that fills the activity's view fields from
 * source; the returned Unbinder clears them again.
 */
package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineKifuSelectActivity_ViewBinder implements ViewBinder<MineKifuSelectActivity> {
  @Override
  public Unbinder bind(Finder finder, MineKifuSelectActivity target, Object source) {
    return new MineKifuSelectActivity_ViewBinding<>(target, finder, source);
  }
}
