package cn.syveza.hoetom.message.view;

import cn.syveza.hoetom.message.model.HxMessageGroupChat;

import java.util.List;

/**
 * View callback that receives group chat records loaded by Uid.
 */
public interface IHxGroupChatView {

    /**
     * Get group chat history
     * @param list list
     */
    void listPageByUid(List<HxMessageGroupChat> list);
}
