/*
 * Butter Knife entry point for MessageAdapter.ViewHodler: bind builds the binding that fills the
 * holder's views from source and returns it for unbinding.
 */
package cn.syveza.hoetom.message.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageAdapter$ViewHodler_ViewBinder
        implements ViewBinder<MessageAdapter.ViewHodler> {
    @Override
    public Unbinder bind(Finder finder, MessageAdapter.ViewHodler target, Object source) {
        return new MessageAdapter$ViewHodler_ViewBinding<>(target, finder, source);
    }
}
