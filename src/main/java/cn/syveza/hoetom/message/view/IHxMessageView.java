/*
 * Callback contract for a view that receives two kinds of list: MessageInfo entries and
 * HxMessageList chat entries.
 */
package cn.syveza.hoetom.message.view;

import cn.syveza.common.msg.data.entity.MessageInfo;
import cn.syveza.hoetom.message.model.HxMessageList;

import java.util.List;

public interface IHxMessageView {

    void listPage(List<MessageInfo> list);

    void listPageChat(List<HxMessageList> list);
}
