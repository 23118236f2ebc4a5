/*
 * Callback through which a screen receives one Manual to show its details.
 */
package cn.syveza.hoetom.manual.view;

import cn.syveza.hoetom.manual.model.Manual;

public interface IManualDetailView {

    /**
     * 查看详情
     * @param manual
     */
    void detail(Manual manual);
}
