package cn.syveza.hoetom.tiku.presenter;

/**
 * 测试题库
 * 获取测试题库
 *
 */
public interface ITestBankListPresenter {

    /**
     * 获取测试题库
     *
     * @param level 段位
     */
    void getTestBank(Integer level);

}
