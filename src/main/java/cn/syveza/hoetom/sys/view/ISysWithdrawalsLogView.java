/*
 * Delivers a withdrawal-log page and a separate end-of-listing signal.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.sys.vo.SysCashOrderLogPageVo;

public interface ISysWithdrawalsLogView {

    void listPage(SysCashOrderLogPageVo sysCashOrderLogPageVo);

    void onFinishListPage();
}
