/*
 * Supplies the ButterKnife ViewBinder for GroupChatMessageDetailAdapter.ViewHodler. Its bind
 * method creates the matching _ViewBinding, which fills the holder's view fields from the row.
 */
package cn.syveza.hoetom.message.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupChatMessageDetailAdapter$ViewHodler_ViewBinder implements ViewBinder<GroupChatMessageDetailAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, GroupChatMessageDetailAdapter.ViewHodler target,
      Object source) {
    return new GroupChatMessageDetailAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
