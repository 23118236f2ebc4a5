/*
 * Binds Page to MineKifu, giving a concrete page type for MineKifu records.
 */
package cn.syveza.hoetom.manual.model;

import cn.syveza.hoetom.common.page.Page;

public class MineKifuPageVo extends Page<MineKifu> {

}
