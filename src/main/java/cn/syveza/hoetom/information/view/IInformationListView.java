/*
 * Paged list callback contract: listPage delivers one page, and onFinishListPage signals that
 * loading ended.
 */
package cn.syveza.hoetom.information.view;

import cn.syveza.hoetom.information.vo.InformationPageVo;

public interface IInformationListView {
    void listPage(InformationPageVo vo);
    void onFinishListPage();
}
