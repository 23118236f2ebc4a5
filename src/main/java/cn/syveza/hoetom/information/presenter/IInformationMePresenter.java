/*
 * Presenter contract: fetch one page of entries for a user.
 */
package cn.syveza.hoetom.information.presenter;

public interface IInformationMePresenter {
    void listPage(int current, int size, Long userId);
}
