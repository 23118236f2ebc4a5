/*
 * Concrete Page of SysUser into which fastjson parses the role-filtered user listing.
 */
package cn.syveza.hoetom.game.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.sys.model.SysUser;

public class GameStudentPageVo extends Page<SysUser> {
}
