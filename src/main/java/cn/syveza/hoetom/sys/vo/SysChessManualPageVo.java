/*
 * Concrete page type that fixes Page's element type to SysChessManual records.
 */
package cn.syveza.hoetom.sys.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.sys.model.SysChessManual;

public class SysChessManualPageVo extends Page<SysChessManual> {
}
