/*
 * Builds the binding that fills a GroupItemAdapter.ViewHolder's view fields from the source and
 * returns it as the Unbinder.
 */
package cn.syveza.hoetom.friend.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupItemAdapter$ViewHolder_ViewBinder implements ViewBinder<GroupItemAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GroupItemAdapter.ViewHolder target, Object source) {
    return new GroupItemAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
