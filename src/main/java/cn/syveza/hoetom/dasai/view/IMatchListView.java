/*
 * Receives a parsed page of matches, plus a call when the request ends.
 */
package cn.syveza.hoetom.dasai.view;

import cn.syveza.hoetom.dasai.vo.MatchPageVo;

public interface IMatchListView {
    void listPageSuccess(MatchPageVo vo);

    void onFinish();
}
