/*
 * Page of MatchKifu records, adding nothing to the generic Page type.
 */
package cn.syveza.hoetom.dasai.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.dasai.model.MatchKifu;

public class MatchKifuPageVo extends Page<MatchKifu>{
}
