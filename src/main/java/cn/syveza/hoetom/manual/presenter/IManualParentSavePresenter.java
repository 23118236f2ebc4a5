/*
 * Declares saving a new manual parent given only its name.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IManualParentSavePresenter {

    void save(String name);
}
