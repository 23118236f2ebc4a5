/*
 * Binds the recharge screen by creating a RoomPayOrderActivity_ViewBinding for the target and
 * returning it as the Unbinder.
 */
package cn.syveza.hoetom.room.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RoomPayOrderActivity_ViewBinder implements ViewBinder<RoomPayOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, RoomPayOrderActivity target, Object source) {
    return new RoomPayOrderActivity_ViewBinding<>(target, finder, source);
  }
}
