/*
 * Callback through which a view receives a list of chat messages.
 */
package cn.syveza.hoetom.message.view;

import cn.syveza.hoetom.message.model.HxMessageChat;

import java.util.List;

public interface IHxChatView {

    void listPageByUid(List<HxMessageChat> list);
}
