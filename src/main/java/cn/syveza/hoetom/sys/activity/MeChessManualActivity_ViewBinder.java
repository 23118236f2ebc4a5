/*
 * Creates the binding that attaches click handling for the game record menu's two rows to the
 * activity.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeChessManualActivity_ViewBinder implements ViewBinder<MeChessManualActivity> {
  @Override
  public Unbinder bind(Finder finder, MeChessManualActivity target,
      Object source) {
    return new MeChessManualActivity_ViewBinding<>(target, finder, source);
  }
}
