/*
 * Contract for a paged match query filtered by match type and keyword.
 */
package cn.syveza.hoetom.dasai.presenter;

public interface IMatchListPresenter {
    void listPage(int current, int size, Integer matchType, String keyword);
}
