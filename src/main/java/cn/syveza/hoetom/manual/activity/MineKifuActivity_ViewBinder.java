package cn.syveza.hoetom.manual.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the MineKifuActivity_ViewBinding that fills the activity's view fields from source; the
 * returned Unbinder clears them again.
 */
public final class MineKifuActivity_ViewBinder implements ViewBinder<MineKifuActivity> {
  @Override
  public Unbinder bind(Finder finder, MineKifuActivity target, Object source) {
    return new MineKifuActivity_ViewBinding<>(target, finder, source);
  }
}
