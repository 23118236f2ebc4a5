/*
 * Contract for fetching the terms that belong to one match.
 */
package cn.syveza.hoetom.dasai.presenter;

public interface IMatchTermListPresenter {
    void listByMatchId(Long matchId);
}
