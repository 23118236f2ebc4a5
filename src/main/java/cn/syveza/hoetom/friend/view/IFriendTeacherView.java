/*
 * View callbacks that hand over one page of friends and report that the friend listing has
 * finished.
 */
package cn.syveza.hoetom.friend.view;

import cn.syveza.hoetom.friend.vo.HxFriendPageVo;

public interface IFriendTeacherView {

    /**
     * 获取分页好友
     */
    void listPage(HxFriendPageVo page);

    /**
     * 完成
     */
    void onFinishListPage();

}
