/*
 * Declares one paged query of a user's records by page number and page size.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ISysIncomesLogPresenter {

    void listPage(int current,int size,Long userId);

}
