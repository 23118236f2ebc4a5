package cn.syveza.hoetom.game.presenter;

/**
 * Sets the signed-in user's guest status; status returns to the view on success.
 */
public interface IGameGuestPresenter {

    /**
     * 保存比赛嘉宾
     * @param gameId
     * @param gameStudentId
     * @param status
     */
    void saveGuest(Long gameId, Long gameStudentId, int status);
}
