/*
 * Declares a paged listing of manuals filtered by parent id.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IManualListPresenter {

    void listPage(int current, int size, Long parentId);
}
