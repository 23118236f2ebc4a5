/*
 * Requests one page of groups for an id, given the page number and page size.
 */
package cn.syveza.hoetom.friend.presenter;

public interface IFriendGroupPresenter {
    void listPage(Integer current, Integer size, Long hxFriendId);
}
