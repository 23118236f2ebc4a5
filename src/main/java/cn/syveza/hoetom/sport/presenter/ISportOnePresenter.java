/*
 * Contract for fetching a page of entries, optionally filtered by a keyword.
 */
package cn.syveza.hoetom.sport.presenter;

public interface ISportOnePresenter {

    void listPage(int page, int size, String keyword);
}
