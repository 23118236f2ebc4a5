/*
 * Declares creating a kifu parent from a name alone.
 */
package cn.syveza.hoetom.manual.presenter;

public interface IMineKifuParentSavePresenter {

    void saveParent(String name);
}
