/*
 * Receives okgo Progress updates during an upload and a VideoVo when it completes.
 */
package cn.syveza.hoetom.room.view;

import cn.syveza.hoetom.room.vo.VideoVo;

import com.lzy.okgo.model.Progress;

public interface IVideoUploadView {

    void successUpload(VideoVo videoVo);

    void successUploadProgress(Progress progress);

}
