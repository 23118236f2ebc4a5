/*
 * Delivers a recharge-log page and a separate end-of-listing signal.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.vo.SysRechargeLogPageVo;

public interface ISysRechargeLogView {

    void listPage(SysRechargeLogPageVo sysRechargeLogPageVo);


    void onFinishListPage();
}
