/*
 * Contract for fetching a page of entries under a given oneId.
 */
package cn.syveza.hoetom.sport.presenter;

public interface ISportTwoPresenter {

    void listPage(int page, int size, Long oneId);
}
