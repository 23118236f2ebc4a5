/*
 * Receives the parsed game record once the detail request succeeds.
 */
package cn.syveza.hoetom.dasai.view;

import cn.syveza.hoetom.dasai.model.MatchKifu;

public interface IMatchKifuDetailView {
    void detailSuccess(MatchKifu kifu);
}
