/*
 * Receives the URL string of a successfully uploaded picture.
 */
package cn.syveza.hoetom.sys.view;

public interface IPicUploadView {

    void uploadSuccess(String picUrl);
}
