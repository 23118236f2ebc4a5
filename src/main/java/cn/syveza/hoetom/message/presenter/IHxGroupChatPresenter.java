/*
 * Contract for loading one page of group chat messages for a user id.
 */
package cn.syveza.hoetom.message.presenter;

/**
 * 群聊
 */
public interface IHxGroupChatPresenter {



    void listPageByUid(String uid,int page,int pageSize);

}
