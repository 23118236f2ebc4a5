/*
 * Screen callback that receives a MineKifuPageVo page on success, and onFinish when a load ends.
 */
package cn.syveza.hoetom.manual.view;

import cn.syveza.hoetom.manual.model.MineKifuPageVo;

public interface IMineKifuListView {

    /**
     * 列表查询
     * @param pageVo
     */
    void listPageSuccess(MineKifuPageVo pageVo);


    void onFinish();

}
