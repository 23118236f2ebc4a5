/*
 * Callback that receives the parsed HotongoTestBank list for the test screen.
 */
package cn.syveza.hoetom.tiku.view;

import cn.syveza.hoetom.tiku.model.HotongoTestBank;

import java.util.List;

public interface ITestBankListView {

    /**
     * 成功获取测试棋谱
     *
     * @param lists
     */
    void successGetTestBank(List<HotongoTestBank> lists);

}
