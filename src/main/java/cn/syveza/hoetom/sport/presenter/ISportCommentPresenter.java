/*
 * Contract for saving comments, paging them per sportId, uploading an audio file and fetching a
 * comment's audio.
 */
package cn.syveza.hoetom.sport.presenter;

import cn.syveza.hoetom.sport.vo.ProfessionalSportCommentVo;

import java.io.File;

public interface ISportCommentPresenter {

    void saveComment(ProfessionalSportCommentVo comment);

    void commentPage(int page, int size, Long sportId);

    void audioUpload(File file);

    void downloadAudio(ProfessionalSportCommentVo comment, String audioUrl);
}
