/*
 * Presenter contract: fetch one page of information entries by paging values.
 */
package cn.syveza.hoetom.information.presenter;

public interface IInformationPresenter {
    void listPage(Integer current, Integer size);
}
