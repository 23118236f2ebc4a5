/*
 * Declares saving a manual from a ManualSave model object.
 */
package cn.syveza.hoetom.manual.presenter;

import cn.syveza.hoetom.manual.model.ManualSave;

public interface IManualSavePresenter {

    void save(ManualSave manualSave);

}
