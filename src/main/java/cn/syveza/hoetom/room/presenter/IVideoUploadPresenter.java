/*
 * Uploads a local file for a course, passing its original name separately from the File.
 */
package cn.syveza.hoetom.room.presenter;

import java.io.File;

public interface IVideoUploadPresenter {
    void upload(Long courseId, File file, String originName);
}
