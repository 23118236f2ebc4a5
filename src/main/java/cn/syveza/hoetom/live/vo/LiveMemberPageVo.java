package cn.syveza.hoetom.live.vo;

import cn.syveza.hoetom.common.page.Page;

/**
 * 直播成员用户分页
 */
public class LiveMemberPageVo extends Page<LiveMemberVo> {
}
