/*
 * Presenter contract with paired calls to start and stop its subscriptions.
 */
package cn.syveza.common.framework;

public interface BasePresenter {

    void subscribe();

    void unSubscribe();

}
