/*
 * View callback that receives a GameBranch to switch the display to.
 */
package cn.syveza.hoetom.game.view;

import cn.syveza.hoetom.game.model.GameBranch;

public interface IGameBranchView {
    void switchBranch(GameBranch newBranch);
}
