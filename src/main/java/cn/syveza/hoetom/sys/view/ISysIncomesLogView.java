/*
 * Delivers an incomes-log page and a separate end-of-listing signal.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.vo.SysIncomesLogPageVo;

public interface ISysIncomesLogView {

    void listPage(SysIncomesLogPageVo sysIncomesLogPageVo);

    void onFinishListPage();
}
