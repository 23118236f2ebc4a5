/*
 * Binds the generic Page type to InformationVo, giving paged information results a concrete class.
 */
package cn.syveza.hoetom.information.vo;

import cn.syveza.hoetom.common.page.Page;

public class InformationPageVo extends Page<InformationVo> {
}
