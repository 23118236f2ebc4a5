/*
 * Contract for paging through all messages and through the chat list.
 */
package cn.syveza.hoetom.message.presenter;

public interface  IHxMessagePresenter {


    void listPage(int page,int pageSize);

    void listPageChat(int page,int pageSize);

}
