/*
 * Presenter contract: apply to one information entry, identified by id.
 */
package cn.syveza.hoetom.information.presenter;

public interface IInformationApplyPresenter {
    void apply(Long informationId);
}
