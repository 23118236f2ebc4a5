/*
 * Screen callback that receives a plain list of MineKifuParent items, with no paging, and is told
 * to close pull-down refresh.
 */
package cn.syveza.hoetom.manual.view;

import cn.syveza.hoetom.manual.model.MineKifuParent;

import java.util.List;

public interface IMineKifuParentListView {

    /**
     * 查询列表
     * @param mineParents
     */
    void successList(List<MineKifuParent> mineParents);


    /**
     * 关闭列表下拉刷新
     */
    void onFinishListPage();

}
