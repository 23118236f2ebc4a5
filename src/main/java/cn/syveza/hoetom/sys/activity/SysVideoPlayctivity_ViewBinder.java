/*
 * Entry point for binding a SysVideoPlayctivity; it creates a SysVideoPlayctivity_ViewBinding and
 * returns it so the views can be unbound later.
 */
package cn.syveza.hoetom.sys.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysVideoPlayctivity_ViewBinder implements ViewBinder<SysVideoPlayctivity> {
  @Override
  public Unbinder bind(Finder finder, SysVideoPlayctivity target, Object source) {
    return new SysVideoPlayctivity_ViewBinding<>(target, finder, source);
  }
}
