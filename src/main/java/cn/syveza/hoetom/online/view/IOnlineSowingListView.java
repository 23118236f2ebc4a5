package cn.syveza.hoetom.online.view;

import cn.syveza.hoetom.online.model.OnlineSowing;

import java.util.List;

/**
 * 在线课程列表信息播报
 */
public interface IOnlineSowingListView {
    /**
     * 列表广告播放
     * @param sowings
     */
    void listSowing(List<OnlineSowing> sowings);
}
