/*
 * Declares saving a new kifu from a MineKifu model.
 */
package cn.syveza.hoetom.manual.presenter;

import cn.syveza.hoetom.manual.model.MineKifu;

public interface IMineKifuSavePresenter {

    void saveKifu(MineKifu kifu);

}
