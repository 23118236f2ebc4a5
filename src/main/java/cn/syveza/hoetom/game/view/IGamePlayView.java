/*
 * Playback screen callbacks: JSONObject detail and step/guest data, one or many branches, game end
 * with winner, file path and length, replay start/end, and startDianMu with branch id and fen.
 */
package cn.syveza.hoetom.game.view;

import cn.syveza.hoetom.game.model.GameBranch;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * description: 比赛播放
 */
public interface IGamePlayView {

    void detailSuccess(JSONObject result);

    void findOneBranchSuccess(GameBranch gameBranch);

    void listBranchSuccess(List<GameBranch> gameBranchList);

    void endGameStudentSuccess(Long gameId, Long winUserId, String filePath, int length);

    void findStepsAndGuestSuccess(JSONObject result);

    void endReplaySuccess();

    void startReplaySuccess();

    void startDianMuSuccess(Long branchId, String fen);

}
