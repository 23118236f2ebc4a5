/*
 * Declares a paged listing of manual parents per user, with a keyword.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IManualParentListPresenter {

    void listPage(int current, int size, Long userId, String keyword);

}
