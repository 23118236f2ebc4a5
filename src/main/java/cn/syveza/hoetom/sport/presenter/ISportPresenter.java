/*
 * Contract for fetching a page of records under a given twoId.
 */
package cn.syveza.hoetom.sport.presenter;

public interface ISportPresenter {

    void listPage(int page, int size, Long twoId);
}
