/*
 * Concrete page type that fixes Page's element type to SysRechargeLog records.
 */
package cn.syveza.hoetom.sys.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.sys.model.SysRechargeLog;

public class SysRechargeLogPageVo extends Page<SysRechargeLog> {
}
