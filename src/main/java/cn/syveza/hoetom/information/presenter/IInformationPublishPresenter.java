/*
 * Presenter contract: publish a new entry from name, cost and description.
 */
package cn.syveza.hoetom.information.presenter;

public interface IInformationPublishPresenter {
    void publish(String name, String cost, String desc);
}
