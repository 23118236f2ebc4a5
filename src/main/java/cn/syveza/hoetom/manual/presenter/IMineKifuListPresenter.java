/*
 * Declares a paged kifu listing under a parent, optionally filtered by keyword.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IMineKifuListPresenter {

    void listPage(int current, int size, Long parentId, String keyword);

}
