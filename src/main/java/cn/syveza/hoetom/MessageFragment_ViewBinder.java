/*
 * Lets ButterKnife bind a MessageFragment: each bind call returns a new
 * MessageFragment_ViewBinding for the given finder and source.
 */
package cn.syveza.hoetom;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder, final MessageFragment target, Object source) {
    return new MessageFragment_ViewBinding<>(target, finder, source);
  }
}
