/*
 * Binds a ManualLocalItemAdapter.ViewHolder by building
 * ManualLocalItemAdapter$ViewHolder_ViewBinding, which fills the holder and later clears it
 * through unbind.
 */
package cn.syveza.hoetom.manual.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualLocalItemAdapter$ViewHolder_ViewBinder implements ViewBinder<ManualLocalItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManualLocalItemAdapter.ViewHolder target, Object source) {
    return new ManualLocalItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
