/*
 * Supplies the ButterKnife ViewBinder for GroupChatMessageActivity. Its bind method passes the
 * finder, target and source to GroupChatMessageActivity_ViewBinding, whose constructor does all
 * the binding.
 */
package cn.syveza.hoetom.message.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GroupChatMessageActivity_ViewBinder implements ViewBinder<GroupChatMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, GroupChatMessageActivity target, Object source) {
    return new GroupChatMessageActivity_ViewBinding<>(target, finder, source);
  }
}
