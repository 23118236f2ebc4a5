package cn.syveza.hoetom.common.handsgo;

import cn.syveza.hoetom.common.stqgo.model.KNode;
import cn.syveza.stqgo.StqGo;
import cn.syveza.stqgo.game.Game;

import java.util.ArrayList;
import java.util.List;

/**
 * The position a GoBoard shows: the stones (0 empty, 1 black, 2 white), who is to move, the last
 * move and the marks of the record's current node. GoController plays the record into it with
 * the rules of stqgo's Game (captures, no suicide, no immediate ko retake).
 */
public class DefaultBoardModel {

    public static final int EMPTY = 0;
    public static final int BLACK = 1;
    public static final int WHITE = 2;

    private int size;
    private Game game;
    private int nextPlayer = BLACK;
    private KNode lastMove;
    private List<KNode> markup = new ArrayList<>();

    public DefaultBoardModel(int size) {
        reset(size);
    }

    public int getSize() {
        return size;
    }

    public int getStone(int x, int y) {
        int stone = game.getStone(x, y);
        return stone == StqGo.B ? BLACK : stone == StqGo.W ? WHITE : EMPTY;
    }

    /**
     * 1 when black is to move, 2 when white is.
     */
    public int getNextPlayer() {
        return nextPlayer;
    }

    public KNode getLastMove() {
        return lastMove;
    }

    public List<KNode> getMarkup() {
        return markup;
    }

    /**
     * An empty board of this size, black to move.
     */
    void reset(int size) {
        this.size = size;
        this.game = new Game(size, "KO", false, false);
        this.nextPlayer = BLACK;
        this.lastMove = null;
        this.markup = new ArrayList<>();
    }

    /**
     * Plays a stone of player (1 or 2); the other colour is then to move.
     *
     * @return false when the rules refuse it
     */
    boolean play(int x, int y, int player) {
        if (game.play(x, y, player == BLACK ? StqGo.B : StqGo.W, false).getCode() != 0) {
            return false;
        }
        KNode move = new KNode(x, y);
        move.setC(player == BLACK ? StqGo.B : StqGo.W);
        lastMove = move;
        nextPlayer = player == BLACK ? WHITE : BLACK;
        return true;
    }

    /**
     * Sets a point as a record's setup does (AB, AW, AE), outside the rules.
     */
    void setStone(int x, int y, int player) {
        game.setStone(x, y, player == BLACK ? StqGo.B : player == WHITE ? StqGo.W : 0);
    }

    void setNextPlayer(int nextPlayer) {
        this.nextPlayer = nextPlayer;
    }

    void setMarkup(List<KNode> markup) {
        this.markup = markup;
    }
}
