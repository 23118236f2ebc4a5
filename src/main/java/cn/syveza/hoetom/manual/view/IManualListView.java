/*
 * Callback for a screen listing Manual pages: it receives each page, then is told to stop
 * refreshing.
 */
package cn.syveza.hoetom.manual.view;

import cn.syveza.hoetom.manual.vo.ManualPageVo;

public interface IManualListView {

    /**
     * 列表查询
     * @param pageVo
     */
    void listPage(ManualPageVo pageVo);

    /**
     * 结束刷新
     */
    void onFinishListPage();
}
