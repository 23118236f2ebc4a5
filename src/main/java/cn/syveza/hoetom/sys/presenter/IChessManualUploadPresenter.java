/*
 * Declares one file upload call; it returns nothing, so results reach callers through a view.
 */
package cn.syveza.hoetom.sys.presenter;

import java.io.File;

public interface IChessManualUploadPresenter {

    void upload(File file);

}
