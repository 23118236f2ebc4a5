/*
 * Binds a ManualParentItemAdapter.ViewHolder by building
 * ManualParentItemAdapter$ViewHolder_ViewBinding, which fills the holder's two text views and acts
 * as its Unbinder.
 */
package cn.syveza.hoetom.manual.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManualParentItemAdapter$ViewHolder_ViewBinder implements ViewBinder<ManualParentItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ManualParentItemAdapter.ViewHolder target, Object source) {
    return new ManualParentItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
