/*
 * Tests Board rules on a 19-line board. load replays SGF move strings through SgfHelper, and each
 * test then plays on with put and reads points with getValue, where 1 is black, 2 is white and 0
 * is empty. SGF letters count from a as 0, with the first letter giving x, so "ba" is (1, 0).
 */
package cn.syveza.common.views.Go;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

import cn.syveza.common.views.Go.sgf.SgfHelper;
import cn.syveza.common.views.Go.util.Coordinate;
import cn.syveza.common.views.Go.util.Function;

/**
 * The board's rules as the play screens drive it: a record loaded through SgfHelper, then moves
 * of the colour to play, checked, followed by postChessEnvet as the board view does.
 */
public class BoardTest {

    /** White's two corner stones lose their last liberty when black plays ca (2,0). */
    private static final String[] CORNER = {"B[ab]", "W[aa]", "B[bb]", "W[ba]"};

    private static Board load(String... steps) {
        Board board = new Board(19);
        SgfHelper.getCoordListByList(Arrays.asList(steps), board);
        return board;
    }

    @Test
    public void aMoveTakesOffAGroupWithoutLibertiesAndTellsTheScreen() {
        // After the four CORNER moves expBw is 1, black to play; black at (2, 0) removes the white
        // stones at (0, 0) and (1, 0), and expBw passes to 2.
        Board board = load(CORNER);
        final Object[][] told = new Object[1][];
        board.setListener(new Function() {
            public Object apply(Object... args) { return null; }
            public Object putTwoLazi(Object... args) { return null; }
            public Object chess(Object... args) { told[0] = args; return null; }
        });
        board.rzc = 0;

        assertEquals(1, board.expBw);
        assertTrue(board.put(2, 0, board.expBw, true));
        board.postChessEnvet();

        assertEquals(0, board.getValue(0, 0));
        assertEquals(0, board.getValue(1, 0));
        assertEquals(1, board.getValue(2, 0));
        assertEquals(2, board.wtc);
        assertEquals(0, board.btc);
        assertEquals(2, board.expBw);
        assertArrayEquals(new Object[]{2, 0, 5, 0, 1}, told[0]);
    }

    @Test
    public void suicideIsRefusedAndKoWaitsOneMove() {
        Board corner = load("B[ba]", "W[pp]", "B[ab]");
        corner.setValue(new Coordinate(0, 0), 4);
        // Black stones at ba and ab leave (0, 0) with no liberty, so put refuses white there; the
        // point is empty afterwards and the move count stays 3.
        assertFalse(corner.put(0, 0, corner.expBw, true));
        assertEquals(0, corner.getValue(0, 0));
        assertEquals(3, corner.getCount());
        assertEquals(2, corner.expBw);

        // . B W      white bb has one liberty, cb; black takes it there and white may not
        // B W . W    take back at bb until a move has been played elsewhere.
        // . B W
        Board ko = load("B[ba]", "W[ca]", "B[ab]", "W[bb]", "B[bc]", "W[db]", "B[pp]", "W[cc]");
        // Black at (2, 1) takes the white stone at bb. White retaking at (1, 1) at once is
        // refused, but after one move by each side elsewhere the same move captures (2, 1).
        assertTrue(ko.put(2, 1, ko.expBw, true));
        assertEquals(0, ko.getValue(1, 1));
        assertFalse(ko.put(1, 1, ko.expBw, true));
        assertEquals(1, ko.getValue(2, 1));
        assertTrue(ko.put(15, 3, ko.expBw, true));
        assertTrue(ko.put(3, 15, ko.expBw, true));
        assertTrue(ko.put(1, 1, ko.expBw, true));
        assertEquals(0, ko.getValue(2, 1));
        assertEquals(1, ko.btc);
    }

    @Test
    public void subBoardStepsBackAndForwardThroughTheCapture() {
        Board parent = load(CORNER);
        parent.put(2, 0, true);
        SubBoard sub = new SubBoard(parent);

        // The SubBoard replays the parent's five moves. back(1) undoes the capture and gives black
        // the move again, and gotoIt(2) leaves only the first two stones.
        sub.forward(5);
        assertEquals(0, sub.getValue(0, 0));
        assertFalse(sub.canForward(1));

        sub.back(1);
        assertEquals(2, sub.getValue(0, 0));
        assertEquals(2, sub.getValue(1, 0));
        assertEquals(0, sub.getValue(2, 0));
        assertEquals(0, sub.wtc);
        assertEquals(1, sub.expBw);

        sub.forward(1);
        assertEquals(0, sub.getValue(1, 0));
        sub.gotoIt(2);
        assertEquals(2, sub.getCount());
        assertEquals(2, sub.getValue(0, 0));
        assertEquals(0, sub.getValue(1, 1));
    }

    @Test
    public void stepNumbersFollowTheStoneNowOnThePoint() {
        Board board = load(CORNER);
        board.put(2, 0, true);
        // White plays back at (0, 0) as move 6, so that point reports 6, the black stone at ab
        // keeps 1 and the emptied point (1, 0) reports 0.
        board.put(0, 0, true);

        assertEquals(6, board.getStepCountOne(0, 0));
        assertEquals(1, board.getStepCountOne(0, 1));
        assertEquals(0, board.getStepCountOne(1, 0));
        assertEquals(new Coordinate(0, 0), board.getLastPosition());
        assertEquals(2, board.getLastStepBw());

        board.clear();
        assertNull(board.getLastPosition());
        assertEquals(1, board.expBw);
    }
}
