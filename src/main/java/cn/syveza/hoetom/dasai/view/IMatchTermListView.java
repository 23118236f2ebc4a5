/*
 * Receives the parsed term list, plus onFinishListPage when the request ends.
 */
package cn.syveza.hoetom.dasai.view;

import cn.syveza.hoetom.dasai.model.MatchTerm;

import java.util.List;

public interface IMatchTermListView {
    void listByMatchIdSuccess(List<MatchTerm> termList);

    void onFinishListPage();
}
