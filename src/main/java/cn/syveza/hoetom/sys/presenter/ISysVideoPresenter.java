/*
 * Declares one file upload call; results come back through a separate view.
 */
package cn.syveza.hoetom.sys.presenter;

import java.io.File;

public interface ISysVideoPresenter {

    void upload(File file);

}
