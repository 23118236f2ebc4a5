/*
 * Pages through comments for one play id, and saves a new comment object.
 */
package cn.syveza.hoetom.room.presenter;

import cn.syveza.hoetom.room.model.MatchPlayComment;

public interface IMatchPlayCommentPresenter {
    void listPage(int pageNum, int pageSize, Long matchPlayId);

    void saveMatchPlayComment(MatchPlayComment matchPlayComment);
}
