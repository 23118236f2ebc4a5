/*
 * Binds a ManualItemAdapter.ViewHolder by building ManualItemAdapter$ViewHolder_ViewBinding, which
 * fills the holder and serves as its Unbinder.
 */
package cn.syveza.hoetom.manual.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualItemAdapter$ViewHolder_ViewBinder implements ViewBinder<ManualItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManualItemAdapter.ViewHolder target, Object source) {
    return new ManualItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
