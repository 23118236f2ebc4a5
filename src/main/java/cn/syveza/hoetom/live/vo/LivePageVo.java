package cn.syveza.hoetom.live.vo;

import cn.syveza.hoetom.common.page.Page;

/**
 * 直播分页
 */
public class LivePageVo extends Page<LiveVo> {
}
