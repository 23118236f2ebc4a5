/*
 * Comment callbacks: an uploaded file's URL, a saved comment, comment pages plus a finish signal,
 * and audio playback from a path.
 */
package cn.syveza.hoetom.game.view;

import cn.syveza.hoetom.game.vo.GameCommentPageVo;
import cn.syveza.hoetom.game.vo.GameCommentVo;

public interface IGamePlayCommentView {
    void uploadSuccess(String fileUrl);

    void saveCommentSuccess(GameCommentVo gameComment);

    void commentPageSuccess(GameCommentPageVo page);

    void onFinishListPage();

    void playAudio(GameCommentVo vo, String filePath);
}
