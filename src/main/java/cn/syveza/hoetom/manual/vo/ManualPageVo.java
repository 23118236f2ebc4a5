/*
 * Page of Manual items that adds no fields or behaviour to Page.
 */
package cn.syveza.hoetom.manual.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.manual.model.Manual;

public class ManualPageVo extends Page<Manual> {
}
