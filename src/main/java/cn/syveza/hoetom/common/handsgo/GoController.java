package cn.syveza.hoetom.common.handsgo;

import android.content.Context;

import cn.syveza.hoetom.common.stqgo.StqGo;
import cn.syveza.hoetom.common.stqgo.model.KNode;
import cn.syveza.hoetom.common.stqgo.model.StqKNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks a record's tree on a DefaultBoardModel: the position is always that of the path from the
 * tree's first node to the current one, along the first variation when stepping forward. A stone
 * added by touch goes to an existing variation with that move, or starts a new one.
 */
public class GoController {

    private static final int FAST_STEPS = 10;

    public interface IBoardChangedListener {
        void onBoardChanged();
    }

    private DefaultBoardModel boardModel;
    private int boardSize = 19;
    private IBoardChangedListener boardChangedListener;
    private StqKNode top;
    private List<StqKNode> path = new ArrayList<>();

    public GoController(Context context) {
    }

    public void setBoardModel(DefaultBoardModel boardModel) {
        this.boardModel = boardModel;
    }

    public void setBoardSize(int boardSize) {
        this.boardSize = boardSize;
    }

    public void setBoardChangedListener(IBoardChangedListener boardChangedListener) {
        this.boardChangedListener = boardChangedListener;
    }

    public void setTreeNode(StqKNode top) {
        this.top = top;
    }

    /**
     * Shows the first node of the tree.
     */
    public void init() {
        first();
    }

    public void first() {
        path.clear();
        path.add(top);
        rebuild();
    }

    public void last() {
        while (forward()) {
        }
        rebuild();
    }

    public void next() {
        forward();
        rebuild();
    }

    public void prev() {
        back();
        rebuild();
    }

    public void fastNext() {
        for (int i = 0; i < FAST_STEPS && forward(); i++) {
        }
        rebuild();
    }

    public void fastPrev() {
        for (int i = 0; i < FAST_STEPS && back(); i++) {
        }
        rebuild();
    }

    public void addBlack(int x, int y) {
        add(x, y, StqGo.B);
    }

    public void addWhite(int x, int y) {
        add(x, y, StqGo.W);
    }

    private void add(int x, int y, int c) {
        StqKNode current = path.get(path.size() - 1);
        for (StqKNode child : current.getChildren()) {
            KNode move = child.getMove();
            if (move != null && !move.isPass() && move.getX() == x && move.getY() == y && move.getC() == c) {
                path.add(child);
                rebuild();
                return;
            }
        }
        if (!boardModel.play(x, y, c == StqGo.B ? DefaultBoardModel.BLACK : DefaultBoardModel.WHITE)) {
            return;
        }
        KNode move = new KNode(x, y);
        move.setC(c);
        StqKNode child = new StqKNode();
        child.setMove(move);
        path.add(current.addChildren(child));
        rebuild();
    }

    private boolean forward() {
        StqKNode next = path.get(path.size() - 1).getChild(0);
        if (next == null) {
            return false;
        }
        path.add(next);
        return true;
    }

    private boolean back() {
        if (path.size() <= 1) {
            return false;
        }
        path.remove(path.size() - 1);
        return true;
    }

    /**
     * Plays the path again from an empty board: each node's setup stones, then its move; the
     * node's PL, when it has one, names the colour to move. The marks are the current node's.
     */
    private void rebuild() {
        boardModel.reset(boardSize);
        for (StqKNode node : path) {
            for (KNode stone : node.getSetup()) {
                boardModel.setStone(stone.getX(), stone.getY(), colour(stone.getC()));
            }
            KNode move = node.getMove();
            if (move != null) {
                if (move.isPass()) {
                    boardModel.setNextPlayer(colour(-move.getC()));
                } else {
                    boardModel.play(move.getX(), move.getY(), colour(move.getC()));
                }
            }
            if (node.getTurn() != null) {
                boardModel.setNextPlayer(colour(node.getTurn()));
            }
        }
        boardModel.setMarkup(path.get(path.size() - 1).getMarkup());
        if (boardChangedListener != null) {
            boardChangedListener.onBoardChanged();
        }
    }

    private static int colour(int c) {
        return c == StqGo.B ? DefaultBoardModel.BLACK : c == StqGo.W ? DefaultBoardModel.WHITE : DefaultBoardModel.EMPTY;
    }
}
