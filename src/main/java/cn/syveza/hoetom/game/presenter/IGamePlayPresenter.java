/*
 * Contract for the play screen's server operations, mostly keyed by game id: saving moves, loading
 * steps with guests, starting and finishing a judged result with winner, text and points, saving
 * and listing branches, and starting and ending replays.
 */
package cn.syveza.hoetom.game.presenter;

import cn.syveza.hoetom.game.model.GameStep;

public interface IGamePlayPresenter {

    /**
     * 保存着法
     * @param gameStep
     */
    void saveGameStep(GameStep gameStep);

    void findStepsAndGuest(Long gameId);

    /**
     * 开始点目裁决
     * @param gameId
     */
    void startDianMu(Long gameId);

    /**
     * 裁判完成点目
     * @param gameId
     */
    void endGameStudent(Long gameId, Long winStudentId, String winText, int winPoint);

    void findOneBranch(Long branchId);

    void saveBranch(Long gameId, int nodeIndex, String moves);

    void listBranch(Long gameId);

    void startReplay(Long gameId);

    void endReplay(Long gameId, Long studentId);

    void detail(Long gameId);
}
