/*
 * Callback contract through which a view receives one loaded InformationVo record to show.
 */
package cn.syveza.hoetom.information.view;

import cn.syveza.hoetom.information.vo.InformationVo;

public interface IInformationDetailView {
    void detail(InformationVo vo);
}
