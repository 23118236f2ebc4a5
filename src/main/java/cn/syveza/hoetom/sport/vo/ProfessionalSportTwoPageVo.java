/*
 * Page of ProfessionalSportTwo items, fixing Page's item type for that list.
 */
package cn.syveza.hoetom.sport.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.sport.model.ProfessionalSportTwo;

public class ProfessionalSportTwoPageVo extends Page<ProfessionalSportTwo> {
}
