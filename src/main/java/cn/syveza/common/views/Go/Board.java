package cn.syveza.common.views.Go;

import cn.syveza.common.views.Go.util.BOWFunction;
import cn.syveza.common.views.Go.util.Coordinate;
import cn.syveza.common.views.Go.util.Function;
import cn.syveza.common.views.Go.util.MarkFunction;
import cn.syveza.stqgo.StqGo;
import cn.syveza.stqgo.game.Game;
import cn.syveza.stqgo.model.DrawObject;
import cn.syveza.stqgo.model.PlayResult;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The game behind a board view: the stones, the moves that put them there, the marks, and the
 * flags the views and play screens share. A point reads 0 when empty, 1 black, 2 white and 4 for
 * the temporary stone of a two-step move. The rules are those of stqgo's Game: a stone takes off
 * the opposing groups it leaves without liberties, and a checked move may neither take its own
 * last liberty nor retake a ko at once.
 */
public class Board {

    /**
     * Colour this side may place (1 black, 2 white); 0 places nothing. The views ignore taps
     * while it differs from expBw.
     */
    public int bw = 1;
    /**
     * Colour to move next. A placed stone hands the move to the other colour.
     */
    public int expBw = 1;
    /**
     * Step numbers on the stones, or only a red dot on the last one.
     */
    public boolean isShowSign = false;
    public boolean isBranch = false;
    public boolean isRoom = false;
    public boolean isTry = false;
    /**
     * Set while fixed black or white stones are laid out: a tap on a stone goes to the
     * BOWFunction instead of being a move.
     */
    public boolean isLaziBOrW = false;
    /**
     * Step numbers count from replayNode during a try or on a branch, from rzc otherwise.
     */
    public int replayNode = 0;
    /**
     * Handicap stones at the start of the move list.
     */
    public int rzc = 0;
    /**
     * 1 places stones, 2 puts letter marks, any other value puts the shape mark "mark_" + value.
     */
    public int touchModel = 1;
    /**
     * Black stones and white stones taken off the board.
     */
    public int btc = 0;
    public int wtc = 0;
    /**
     * Every mark as {"x", "y", "markStr"}; the letter marks are in abmarks too.
     */
    public JSONArray marks = new JSONArray();
    public JSONArray abmarks = new JSONArray();
    /**
     * The letters the letter marks take in turn.
     */
    public String[] mAbc = new String[]{"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z",
            "a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m",
            "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};

    private static final char[] abc = "abcdefghijklmnopqrstuvwxyz".toCharArray();

    private int size;
    private Game game;
    private List<PieceProcess> pieceProcesses = new ArrayList<>();
    private Coordinate temporary;
    private Function listener;
    private MarkFunction markFunction;
    private BOWFunction bowFunction;

    public Board(int size) {
        setSize(size);
    }

    public int getSize() {
        return size;
    }

    /**
     * Starts an empty board of this many lines.
     */
    public void setSize(int size) {
        this.size = size;
        this.game = new Game(size, "KO", false, false);
        cleanGrid();
    }

    public int getValue(int x, int y) {
        int stone = game.getStone(x, y);
        if (stone == StqGo.B) {
            return 1;
        } else if (stone == StqGo.W) {
            return 2;
        }
        return temporary != null && temporary.x == x && temporary.y == y ? 4 : 0;
    }

    /**
     * Shows (4) or takes away (any other value) the temporary stone of a two-step move. Stones
     * themselves only come and go by moves.
     */
    public void setValue(Coordinate c, int value) {
        if (value == 4) {
            temporary = new Coordinate(c.x, c.y);
        } else if (c.equals(temporary)) {
            temporary = null;
        }
    }

    public boolean put(int x, int y, boolean check) {
        return put(x, y, expBw, check);
    }

    /**
     * Places a stone of colour bw (1 black, 2 white) and takes off what it captures. With check
     * the move is refused when it would leave its own group without liberties or retake a ko at
     * once; without it (a stored record) a stone that takes its own last liberty is taken off
     * with its group. Points off the board or taken are always refused.
     *
     * @return whether the stone was placed
     */
    public boolean put(int x, int y, int bw, boolean check) {
        if (bw != 1 && bw != 2) {
            return false;
        }
        game.setAllowSuicide(!check);
        game.setRepeating(check ? "KO" : null);
        PlayResult result = game.play(x, y, bw == 1 ? StqGo.B : StqGo.W, false);
        if (result.getCode() != 0) {
            temporary = null;
            return false;
        }
        PieceProcess piece = new PieceProcess(x, y, bw);
        List<DrawObject> captured = result.getCaptured();
        int capturedBw = 3 - bw;
        for (DrawObject o : captured) {
            if (o.getX() == x && o.getY() == y) {
                capturedBw = bw;
            }
        }
        if (capturedBw == 1) {
            piece.btc = captured.size();
        } else {
            piece.wtc = captured.size();
        }
        btc += piece.btc;
        wtc += piece.wtc;
        pieceProcesses.add(piece);
        temporary = null;
        expBw = 3 - bw;
        return true;
    }

    /**
     * Tells the listener of the last move: x, y, step number, rzc and colour.
     */
    public void postChessEnvet() {
        PieceProcess last = getLast();
        if (listener != null && last != null) {
            listener.chess(last.x, last.y, getCount(), rzc, last.bw);
        }
    }

    public void putTwoLazi(int x, int y) {
        if (listener != null) {
            listener.putTwoLazi(x, y);
        }
    }

    public void putBOWLazi(int x, int y) {
        if (bowFunction != null) {
            bowFunction.putBOWLazi(x, y);
        }
    }

    /**
     * Adds a mark on a point of the board; with isSend the MarkFunction is told.
     */
    public void putMark(int x, int y, String markStr, boolean isSend) {
        if (x < 0 || y < 0 || x >= size || y >= size) {
            return;
        }
        JSONObject mark = new JSONObject();
        mark.put("x", x);
        mark.put("y", y);
        mark.put("markStr", markStr);
        marks.add(mark);
        if (!markStr.startsWith("mark_")) {
            abmarks.add(mark);
        }
        if (isSend && markFunction != null) {
            markFunction.putMark();
        }
    }

    public void clearMark() {
        marks.clear();
        abmarks.clear();
    }

    public JSONArray getMarks() {
        return marks;
    }

    /**
     * Plays a move of another board on this one, as recorded.
     */
    public void addPieceProcess(PieceProcess piece) {
        put(piece.x, piece.y, piece.bw, false);
    }

    public PieceProcess getPieceProcess(int index) {
        return pieceProcesses.get(index);
    }

    /**
     * Takes back the last move: its stone goes, the stones it captured come back, and its colour
     * is to move again.
     */
    public void removePieceProcess() {
        PieceProcess last = getLast();
        if (last == null) {
            return;
        }
        pieceProcesses.remove(pieceProcesses.size() - 1);
        game.popPosition();
        btc -= last.btc;
        wtc -= last.wtc;
        temporary = null;
        expBw = last.bw;
    }

    public int getCount() {
        return pieceProcesses.size();
    }

    /**
     * Empties the board and its move list; black is to move.
     */
    public void cleanGrid() {
        game.firstPosition();
        pieceProcesses.clear();
        temporary = null;
        btc = 0;
        wtc = 0;
        expBw = 1;
    }

    /**
     * Empties the board, its move list and its marks. The flags stay as they are.
     */
    public void clear() {
        cleanGrid();
        clearMark();
    }

    /**
     * Step number (from 1, handicap stones included) of the stone at this point, 0 when the
     * point holds no stone.
     */
    public int getStepCountOne(int x, int y) {
        if (game.getStone(x, y) == 0) {
            return 0;
        }
        for (int i = pieceProcesses.size() - 1; i >= 0; i--) {
            PieceProcess piece = pieceProcesses.get(i);
            if (piece.x == x && piece.y == y) {
                return i + 1;
            }
        }
        return 0;
    }

    public Coordinate getLastPosition() {
        PieceProcess last = getLast();
        return last == null ? null : new Coordinate(last.x, last.y);
    }

    public int getLastStepBw() {
        PieceProcess last = getLast();
        return last == null ? 0 : last.bw;
    }

    /**
     * The moves as the play screens store them: "(;B[pd];W[dp])", or "" before the first move.
     */
    public String getSteps() {
        StringBuilder builder = new StringBuilder();
        if (pieceProcesses.size() > 0) {
            builder.append("(");
            for (PieceProcess piece : pieceProcesses) {
                builder.append(";").append(piece.bw == 1 ? "B" : "W")
                        .append("[").append(abc[piece.x]).append(abc[piece.y]).append("]");
            }
            builder.append(")");
        }
        return builder.toString();
    }

    public void setListener(Function listener) {
        this.listener = listener;
    }

    public void setMarkFunction(MarkFunction markFunction) {
        this.markFunction = markFunction;
    }

    public void setBowFunction(BOWFunction bowFunction) {
        this.bowFunction = bowFunction;
    }

    private PieceProcess getLast() {
        return pieceProcesses.isEmpty() ? null : pieceProcesses.get(pieceProcesses.size() - 1);
    }
}
