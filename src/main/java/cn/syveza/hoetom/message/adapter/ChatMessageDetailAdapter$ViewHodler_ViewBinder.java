/*
 * Supplies the ButterKnife ViewBinder for ChatMessageDetailAdapter.ViewHodler. Its bind method
 * creates the matching _ViewBinding, which does the actual view lookups.
 */
package cn.syveza.hoetom.message.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatMessageDetailAdapter$ViewHodler_ViewBinder implements ViewBinder<ChatMessageDetailAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, ChatMessageDetailAdapter.ViewHodler target, Object source) {
    return new ChatMessageDetailAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
