/*
 * Contract for a paged game-record query, optionally filtered by term and keyword.
 */
package cn.syveza.hoetom.dasai.presenter;

public interface IMatchKifuListPresneter {
    void listPage(int current, int size, Long termId, String keyword);
}
