package cn.syveza.hoetom.common.handsgo.model;

import cn.syveza.hoetom.common.handsgo.sgf.SGFTree;

import java.util.Vector;

/**
 * A record read by SGFReader: its game information and its game trees. A record that could not
 * be read has no information and no trees.
 */
public class Match {

    private MatchInfo matchInfo;

    private Vector<SGFTree> sgfTrees = new Vector<>();

    public MatchInfo getMatchInfo() {
        return matchInfo;
    }

    public void setMatchInfo(MatchInfo matchInfo) {
        this.matchInfo = matchInfo;
    }

    public Vector<SGFTree> getSGFTrees() {
        return sgfTrees;
    }
}
