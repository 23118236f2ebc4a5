/*
 * Page of ManualParent items that adds nothing to Page itself.
 */
package cn.syveza.hoetom.manual.vo;

import cn.syveza.hoetom.common.page.Page;
import cn.syveza.hoetom.manual.model.ManualParent;

public class ManualParentPageVo extends Page<ManualParent> {
}
