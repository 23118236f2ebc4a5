package cn.syveza.hoetom.game.vo;

import cn.syveza.hoetom.common.page.Page;

/**
 *  description:  评论分页
 *
 */
public class GameCommentPageVo extends Page<GameCommentVo> {
}
