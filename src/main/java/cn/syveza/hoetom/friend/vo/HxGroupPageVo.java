/*
 * A page of HxGroup items that reuses the shared Page container and adds nothing to it.
 */
package cn.syveza.hoetom.friend.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.friend.model.HxGroup;

public class HxGroupPageVo extends Page<HxGroup> {
}
