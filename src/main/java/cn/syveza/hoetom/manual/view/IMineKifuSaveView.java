/*
 * Callback that hands a screen the MineKifu passed back after a successful save.
 */
package cn.syveza.hoetom.manual.view;

import cn.syveza.hoetom.manual.model.MineKifu;

public interface IMineKifuSaveView {

    void saveKifuSuccess(MineKifu kifu);
}
