/*
 * Publishing callback contract: publishSuccess passes back the Information, and publishFile
 * reports an Integer.
 */
package cn.syveza.hoetom.information.view;

import cn.syveza.hoetom.information.model.Information;

public interface IInformationPublishView {
    void publishSuccess(Information information);
    void publishFile(Integer i);
}
