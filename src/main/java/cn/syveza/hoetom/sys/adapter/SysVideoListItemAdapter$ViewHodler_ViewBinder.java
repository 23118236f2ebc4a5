/*
 * Gives ButterKnife the binding for SysVideoListItemAdapter.ViewHodler. bind builds it, which
 * finds the video icon and name views in source at once.
 */
package cn.syveza.hoetom.sys.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SysVideoListItemAdapter$ViewHodler_ViewBinder implements ViewBinder<SysVideoListItemAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, SysVideoListItemAdapter.ViewHodler target, Object source) {
    return new SysVideoListItemAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
