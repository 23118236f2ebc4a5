/*
 * Contract for paging a game's comments, uploading audio files, saving comments and downloading
 * comment audio to a path.
 */
package cn.syveza.hoetom.game.presenter;

import cn.syveza.hoetom.game.vo.GameCommentVo;

import java.io.File;

public interface IGamePlayCommentPresenter {

    void commentPage(int page, int pageSize, Long gameId);

    void audioUpload(File file);

    void saveComment(GameCommentVo vo);

    void downloadAudio(GameCommentVo game, String fileSavePath);

}
