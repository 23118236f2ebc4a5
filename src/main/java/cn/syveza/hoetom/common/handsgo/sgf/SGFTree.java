package cn.syveza.hoetom.common.handsgo.sgf;

import cn.syveza.hoetom.common.stqgo.model.StqKNode;

/**
 * One game of a record, as the tree of its nodes.
 */
public class SGFTree {

    private StqKNode root;

    public SGFTree(StqKNode root) {
        this.root = root;
    }

    /**
     * The first node of the game.
     */
    public StqKNode top() {
        return root;
    }
}
