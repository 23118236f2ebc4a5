/*
 * Receives the single SysVideo loaded for a detail request.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.video.model.SysVideo;

public interface ISysVideoDetailView {

    void detail(SysVideo sysVideo);
}
