/*
 * Callback telling a screen that saving a parent item succeeded; this interface has no failure
 * callback.
 */
package cn.syveza.hoetom.manual.view;

public interface IMineKifuParentSaveView {

    void saveParentSuccess();
}
