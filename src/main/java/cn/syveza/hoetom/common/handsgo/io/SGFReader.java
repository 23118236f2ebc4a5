package cn.syveza.hoetom.common.handsgo.io;

import android.content.Context;

import cn.syveza.hoetom.common.handsgo.model.ChessManual;
import cn.syveza.hoetom.common.handsgo.model.Match;
import cn.syveza.hoetom.common.handsgo.model.MatchInfo;
import cn.syveza.hoetom.common.handsgo.sgf.SGFTree;
import cn.syveza.hoetom.common.stqgo.parse.StqKifu;
import cn.syveza.hoetom.common.stqgo.parse.StqSgfParser;

import java.util.List;

/**
 * Reads the SGF text of a ChessManual with StqSgfParser.
 */
public class SGFReader {

    /**
     * The board size comes from SZ (19 without it). A manual without SGF text gives a Match with
     * no information and no tree.
     */
    public static Match read(Context context, ChessManual manual) {
        Match match = new Match();
        String sgf = manual.getSgfContent();
        StqKifu kifu = StqSgfParser.parse(sgf);
        if (kifu == null) {
            return match;
        }
        MatchInfo info = new MatchInfo();
        List<String> sz = StqSgfParser.getRegStr(sgf, "SZ\\[\\s*\\d+\\s*\\]");
        if (!sz.isEmpty()) {
            String value = sz.get(0);
            info.setBoardSize(Integer.parseInt(value.substring(3, value.length() - 1).trim()));
        }
        match.setMatchInfo(info);
        match.getSGFTrees().add(new SGFTree(kifu.getRoot()));
        return match;
    }
}
