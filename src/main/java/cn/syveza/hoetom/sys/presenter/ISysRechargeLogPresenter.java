/*
 * Declares one paged listing for a user, given the current page and the page size.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ISysRechargeLogPresenter {

    void listPage(int current,int size,Long userId);

}
