/*
 * Page of professional sport comment view objects, fixing Page's item type.
 */
package cn.syveza.hoetom.sport.vo;

import cn.syveza.hoetom.common.page.Page;

public class ProfessionalSportCommentPageVo extends Page<ProfessionalSportCommentVo> {
}
