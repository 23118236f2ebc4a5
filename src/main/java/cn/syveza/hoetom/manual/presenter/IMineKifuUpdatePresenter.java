/*
 * Declares updating an existing kifu described by a MineKifu model.
 */
package cn.syveza.hoetom.manual.presenter;

import cn.syveza.hoetom.manual.model.MineKifu;

public interface IMineKifuUpdatePresenter {

    void updateKifu(MineKifu kifu);

}
