/*
 * Concrete page type that fixes Page's element type to SysConsumeLog records.
 */
package cn.syveza.hoetom.sys.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.sys.model.SysConsumeLog;

public class SysConsumeLogPageVo extends Page<SysConsumeLog> {
}
