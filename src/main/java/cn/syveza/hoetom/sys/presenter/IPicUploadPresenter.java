/*
 * Declares one call that uploads a single picture file and returns nothing.
 */
package cn.syveza.hoetom.sys.presenter;

import java.io.File;

public interface IPicUploadPresenter {

    void uploadPic(File file);

}
