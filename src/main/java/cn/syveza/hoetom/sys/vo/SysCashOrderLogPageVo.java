/*
 * Concrete page type that fixes Page's element type to CashOrder records.
 */
package cn.syveza.hoetom.sys.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.sys.model.CashOrder;

public class SysCashOrderLogPageVo extends Page<CashOrder> {
}
