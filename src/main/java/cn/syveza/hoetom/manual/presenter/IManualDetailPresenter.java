/*
 * Declares the call that loads a single manual's details by id.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IManualDetailPresenter {

    void detail(Long id);

}
