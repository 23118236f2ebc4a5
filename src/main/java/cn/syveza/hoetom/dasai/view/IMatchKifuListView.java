/*
 * Receives a parsed page of game records, plus a call when the request ends.
 */
package cn.syveza.hoetom.dasai.view;

import cn.syveza.hoetom.dasai.vo.MatchKifuPageVo;

public interface IMatchKifuListView {
    void listPageNewSuccess(MatchKifuPageVo vo);

    void onFinish();
}
