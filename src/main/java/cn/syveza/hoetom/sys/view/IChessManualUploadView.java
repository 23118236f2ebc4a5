/*
 * Receives the ManualSave produced by a successful chess manual upload.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.manual.model.ManualSave;

public interface IChessManualUploadView {

    void uploadSuccess(ManualSave manualSave);
}
