package cn.syveza.hoetom.online.presenter;

/**
 * 线上内容列表
 */
public interface IOnlineSowingListPresenter {
    /**
     * 列表查询时播广告
     */
    void listSowing();
}
