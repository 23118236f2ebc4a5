/*
 * Concrete page type that fixes Page's element type to SysIncomesLog records.
 */
package cn.syveza.hoetom.sys.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.sys.model.SysIncomesLog;

public class SysIncomesLogPageVo extends Page<SysIncomesLog> {
}
