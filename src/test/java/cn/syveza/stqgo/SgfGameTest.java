/*
 * Plain JUnit tests of the Go engine. SgfParser builds a Kifu, KifuReader steps through it
 * returning the stones each move adds and removes, and Game applies the rules, answering each play
 * with a PlayResult code. Case by case, the codes asserted are 0 for a legal move, 1 off the
 * board, 2 on an occupied point, 3 for suicide and 4 for a ko retake.
 */
package cn.syveza.stqgo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import cn.syveza.stqgo.game.Game;
import cn.syveza.stqgo.kifu.Kifu;
import cn.syveza.stqgo.kifu.KifuReader;
import cn.syveza.stqgo.model.AddAndRemove;
import cn.syveza.stqgo.model.KNode;
import cn.syveza.stqgo.model.PlayResult;
import cn.syveza.stqgo.parse.SgfParser;

/** A game record read and played through, and the rules the reader rests on. */
public class SgfGameTest {

    /**
     * Black plays ba (x 1, y 0), white plays aa (the corner), then black plays ab (x 0, y 1),
     * taking the corner stone, whose two liberties are now both black.
     */
    private static final String RECORD = "(;SZ[9]RE[B+R];B[ba];W[aa];B[ab]C[atari taken])";

    @Test
    public void recordIsPlayedThroughWithItsCaptureAndResult() {
        Kifu kifu = SgfParser.parse(RECORD);
        assertEquals(Integer.valueOf(9), kifu.getSize());
        assertEquals(Integer.valueOf(3), kifu.getNodeCount());
        assertEquals("B+R", kifu.getInfoValueByKey("RE"));

        KifuReader reader = new KifuReader(kifu, false, false);
        // Each execNext advances the reader, so these assertions consume the three moves in turn;
        // -1 is the colour of white's stone.
        assertEquals(1, reader.execNext(0).getAdd().size());
        assertEquals(-1, reader.execNext(0).getAdd().get(0).getC());
        AddAndRemove capture = reader.execNext(0);
        assertEquals(1, capture.getRemove().size());
        assertEquals(0, capture.getRemove().get(0).getX());
        assertEquals(0, capture.getRemove().get(0).getY());
        // The capturing stone at (0,1) gives 0 + 1 = 1.
        assertEquals(1, capture.getAdd().get(0).getX() + capture.getAdd().get(0).getY());
        assertNull(reader.execNext(0));
        // stepping back through the record to its start
        assertTrue(reader.execPrevious());
        assertTrue(reader.execPrevious());
        assertTrue(reader.execPrevious());
        // Three steps go back to the start, where stepping back answers false.
        assertFalse(reader.execPrevious());

        String sgf = kifu.toSgf();
        assertTrue(sgf, sgf.contains("RE[B+R]\n;B[ba]\n;W[aa]\n;B[ab]"));
        // Parsing the written text again gives the same three moves.
        assertEquals(Integer.valueOf(3), SgfParser.parse(sgf).getNodeCount());
    }

    @Test
    public void gameRefusesSuicideOccupiedPointsAndKo() {
        Game game = new Game(9, "KO", false, false);
        assertEquals(0, game.play(1, 0, StqGo.B, false).getCode());
        assertEquals(0, game.play(0, 1, StqGo.B, false).getCode());
        assertEquals(3, game.play(0, 0, StqGo.W, false).getCode());
        assertEquals(2, game.play(1, 0, StqGo.W, false).getCode());
        assertEquals(1, game.play(9, 0, StqGo.W, false).getCode());

        // a ko: black takes the white stone at (1,1); white may not retake at once
        Game fresh = new Game(9, "KO", false, false);
        // Entries are x, y, colour (1 black, -1 white). Black at (2,1) takes the white stone at
        // (1,1) and is left with its only liberty there, so white playing (1,1) would take it
        // straight back.
        for (int[] s : new int[][] {{1, 0, 1}, {0, 1, 1}, {1, 2, 1}, {2, 0, -1}, {3, 1, -1}, {2, 2, -1}, {1, 1, -1}}) {
            fresh.setStone(s[0], s[1], s[2]);
        }
        PlayResult capture = fresh.play(2, 1, StqGo.B, false);
        assertEquals(0, capture.getCode());
        assertEquals(1, capture.getCaptured().size());
        assertEquals(1, fresh.getCaptureCount(StqGo.B));
        assertEquals(4, fresh.play(1, 1, StqGo.W, false).getCode());
    }

    @Test(expected = NumberFormatException.class)
    public void malformedSizeIsRefused() {
        // The SZ value is read as an integer, and the parse failure is not caught.
        SgfParser.parse("(;SZ[nine];B[aa])");
    }

    @Test
    public void aClonedRecordKeepsItsMovesSetupMarksAndComments() {
        Kifu kifu = SgfParser.parse("(;SZ[9]AB[cc];B[ba]TR[aa]C[look];W[aa])");
        Kifu copy = kifu.clone();
        assertEquals(kifu.toSgf(), copy.toSgf());
        assertEquals("look", copy.getRoot().getChild(0).getComment());
        copy.getRoot().getChild(0).getMarkup().get(0).setType("SQ");
        // Changing the markup on the copy leaves the original's triangle.
        assertEquals("TR", kifu.getRoot().getChild(0).getMarkup().get(0).getType());
    }

    @Test
    public void aClonedNodeKeepsItsMove() {
        KNode node = SgfParser.parse(RECORD).getRoot().getChild(0);
        KNode copy = node.clone();
        assertEquals(1, copy.getMove().getX());
        assertEquals("atari taken", copy.getChild(0).getChild(0).getComment());
    }
}
