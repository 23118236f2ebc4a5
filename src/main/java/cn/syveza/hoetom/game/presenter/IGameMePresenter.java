package cn.syveza.hoetom.game.presenter;

/**
 * Pages the current user's games, narrowed by notice type and game id.
 */
public interface IGameMePresenter {
    /**
     * 请求我的比赛页面数据
     * @param page
     * @param pageSize
     * @param noticeType
     * @param gameId
     */
    void listPage(int page, int pageSize, int noticeType, Long gameId);

}
