/*
 * Concrete Page of GameVo, the type that the list and me views receive.
 */
package cn.syveza.hoetom.game.vo;

import cn.syveza.hoetom.common.page.Page;

public class GamePageVo extends Page<GameVo> {
}
