/*
 * Contract for loading one page of private chat messages for a user id.
 */
package cn.syveza.hoetom.message.presenter;

/**
 * 私聊
 */
public interface IHxChatPresenter {

    void listPageByUid(String uid,int page,int pageSize);

}
