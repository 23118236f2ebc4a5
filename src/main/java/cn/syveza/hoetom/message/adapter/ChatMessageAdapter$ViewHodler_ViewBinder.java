/*
 * Supplies the ButterKnife ViewBinder for ChatMessageAdapter.ViewHodler. Its bind method creates
 * the matching _ViewBinding, which fills the holder's fields from the row view.
 */
package cn.syveza.hoetom.message.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatMessageAdapter$ViewHodler_ViewBinder implements ViewBinder<ChatMessageAdapter.ViewHodler> {
  @Override
  public Unbinder bind(Finder finder, ChatMessageAdapter.ViewHodler target, Object source) {
    return new ChatMessageAdapter$ViewHodler_ViewBinding<>(target, finder, source);
  }
}
