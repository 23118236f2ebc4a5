/*
 * Receives a MatchPlayCommentPage plus an argument-free onFinishComment notification.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.MatchPlayCommentPage;

public interface IMatchPlayCommentView {

    void successListPageComment(MatchPlayCommentPage page);

    void onFinishComment();

}
