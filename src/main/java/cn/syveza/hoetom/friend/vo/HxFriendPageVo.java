/*
 * A page of HxFriendVo items that reuses the shared Page container and adds nothing to it.
 */
package cn.syveza.hoetom.friend.vo;

import cn.syveza.hoetom.common.page.Page;

public class HxFriendPageVo extends Page<HxFriendVo> {
}
