/*
 * Binds views for MeInfoActivity by returning a new MeInfoActivity_ViewBinding for the given
 * target and source.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeInfoActivity_ViewBinder implements ViewBinder<MeInfoActivity> {
  @Override public Unbinder bind(Finder finder, MeInfoActivity target, Object source) {
    return new MeInfoActivity_ViewBinding<>(target, finder, source);
  }
}
