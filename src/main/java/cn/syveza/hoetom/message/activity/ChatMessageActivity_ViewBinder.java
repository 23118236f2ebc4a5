/*
 * Builds a ChatMessageActivity_ViewBinding for a target and its view source; unbinding goes
 * through the returned Unbinder.
 */
package cn.syveza.hoetom.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChatMessageActivity_ViewBinder implements ViewBinder<ChatMessageActivity> {

  @Override public Unbinder bind(Finder finder, ChatMessageActivity target, Object source) {
    return new ChatMessageActivity_ViewBinding<>(target, finder, source);
  }

}
