/*
 * Declares fetching the kifu parent list for one user id.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IMineKifuParentListPresenter {

    void listByUserId(Long userId);

}
