/*
 * Receives the single SysVideoSet loaded for a detail request.
 */
package cn.syveza.hoetom.sys.view;

import cn.syveza.hoetom.video.model.SysVideoSet;

public interface ISysVideoSetView {

    void detail(SysVideoSet sysVideoSet);
}
