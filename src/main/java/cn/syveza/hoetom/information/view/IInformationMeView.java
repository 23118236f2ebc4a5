/*
 * Paging callback contract with the same two methods as IInformationListView, declared as its own
 * type.
 */
package cn.syveza.hoetom.information.view;

import cn.syveza.hoetom.information.vo.InformationPageVo;

public interface IInformationMeView {
    void listPage(InformationPageVo vo);
    void onFinishListPage();
}
