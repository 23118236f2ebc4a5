/*
 * Page of SysVideoVo records returned by the video list request.
 */
package cn.syveza.hoetom.video.vo;

import cn.syveza.hoetom.common.page.Page;

public class SysVideoPageVo extends Page<SysVideoVo> {

}
