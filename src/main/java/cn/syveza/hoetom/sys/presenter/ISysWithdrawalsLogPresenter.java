/*
 * Declares one paged listing of a user's records by current page and page size.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ISysWithdrawalsLogPresenter {

    void listPage(int current, int size, Long userId);

}
