/*
 * View callbacks that take a page of groups and report that group loading has finished.
 */
package cn.syveza.hoetom.friend.view;

import cn.syveza.hoetom.friend.vo.HxGroupPageVo;

public interface IFriendGroupView {

    void listPageGroup(HxGroupPageVo page);

    void onFinishListPageGroup();
}
