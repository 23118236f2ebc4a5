package cn.syveza.hoetom.game.presenter;

/**
 * Loads the game list one page at a time, pageSize items each.
 */
public interface IGameListPresenter {

    /**
     * 分页数据请求
     * @param page
     * @param pageSize
     */
    void listPage(int page, int pageSize);
}
