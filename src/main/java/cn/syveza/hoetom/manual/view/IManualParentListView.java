/*
 * Same paging callback shape as the manual list, but for pages of ManualParent items, plus a
 * refresh-finished signal.
 */
package cn.syveza.hoetom.manual.view;

import cn.syveza.hoetom.manual.vo.ManualParentPageVo;

public interface IManualParentListView {

    /**
     * 列表查询
     * @param pageVo
     */
    void listPage(ManualParentPageVo pageVo);

    /**
     * 结束刷新
     */
    void onFinishListPage();
}
