/*
 * Lets the binding framework bind a FrientsFragment by creating a FrientsFragment_ViewBinding for
 * the given finder and source.
 */
package cn.syveza.hoetom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FrientsFragment_ViewBinder implements ViewBinder<FrientsFragment> {
  @Override
  public Unbinder bind(Finder finder, FrientsFragment target, Object source) {
    return new FrientsFragment_ViewBinding<>(target, finder, source);
  }
}
