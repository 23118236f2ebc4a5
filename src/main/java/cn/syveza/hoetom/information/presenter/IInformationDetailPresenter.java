/*
 * Presenter contract: load a single information entry by its id.
 */
package cn.syveza.hoetom.information.presenter;

public interface IInformationDetailPresenter {
    void detail(Long id);
}
