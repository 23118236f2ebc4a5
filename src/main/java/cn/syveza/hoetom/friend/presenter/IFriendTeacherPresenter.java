/*
 * Requests one page of friends for an id, given the page number and page size.
 */
package cn.syveza.hoetom.friend.presenter;

public interface IFriendTeacherPresenter {
    void listPage(Integer current, Integer size, Long hxFriendId);
}
