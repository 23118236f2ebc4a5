/*
 * Fed by GameStudentListPresenterImpl: a parsed SysUser page on success, and onFinishListPage
 * right after the loading dialog is dismissed.
 */
package cn.syveza.hoetom.game.view;

import cn.syveza.hoetom.game.vo.GameStudentPageVo;

public interface IGameStudentListView {
    /**
     * 分页查询报名选手
     * @param gameStudentPageVo
     */
    void listPageByUserRole(GameStudentPageVo gameStudentPageVo);

    void onFinishListPage();
}
