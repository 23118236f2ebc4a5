/*
 * Tests that SgfHelper and BoardStep carry a move record and a mark list onto a Board and back,
 * unchanged apart from what was added.
 */
package cn.syveza.common.views.Go.sgf;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import cn.syveza.common.views.Go.Board;
import cn.syveza.hoetom.course.model.BoardStep;

/** A stored record and its marks onto the board and back, as the class rooms store them. */
public class SgfHelperTest {

    @Test
    public void recordGoesOntoTheBoardAndBack() {
        BoardStep step = new BoardStep();
        step.stepsStrToList("(;B[pd];W[dp];B[pp];W[dd])");
        Board board = new Board(19);

        SgfHelper.getCoordListByList(step.getSteps(), board);
        // SGF letters count from a as 0, so "pd" lands at (15, 3) and "dp" at (3, 15).
        assertEquals(1, board.getValue(15, 3));
        assertEquals(2, board.getValue(3, 15));
        assertEquals(1, board.expBw);

        // (16, 2) is written back as "qc", appended after the four loaded moves.
        board.put(16, 2, board.expBw, true);
        step.stepsStrToList(board.getSteps());
        assertEquals("(;B[pd];W[dp];B[pp];W[dd];B[qc])", step.stepsListToStr());
    }

    @Test
    public void marksGoOntoTheBoardAndBackAsJson() {
        Board board = new Board(19);
        String stored = "[{\"markStr\":\"A\",\"x\":3,\"y\":4},{\"markStr\":\"mark_3\",\"x\":5,\"y\":5}]";

        SgfHelper.putMarks(stored, board);
        assertEquals(1, board.abmarks.size());
        // Only the letter mark "A" counts in abmarks, so the next letter taken from mAbc by that
        // count is "B".
        board.putMark(9, 9, board.mAbc[board.abmarks.size()], false);

        assertEquals(stored.substring(0, stored.length() - 1) + ",{\"markStr\":\"B\",\"x\":9,\"y\":9}]",
                board.getMarks().toJSONString());
    }
}
