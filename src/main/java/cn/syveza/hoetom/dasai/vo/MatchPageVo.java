/*
 * Page of Match records, adding nothing to the generic Page type.
 */
package cn.syveza.hoetom.dasai.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.dasai.model.Match;

public class MatchPageVo extends Page<Match> {

}
