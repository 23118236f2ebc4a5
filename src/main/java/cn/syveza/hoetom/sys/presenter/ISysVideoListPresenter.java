/*
 * Declares one paged listing call scoped to a user id, with page number and size.
 */
package cn.syveza.hoetom.sys.presenter;

public interface ISysVideoListPresenter {

    void listPage(int current,int size,Long userId);

}
