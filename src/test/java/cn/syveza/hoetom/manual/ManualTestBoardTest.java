package cn.syveza.hoetom.manual;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.handsgo.GoBoard;
import cn.syveza.hoetom.manual.activity.ManualTestActivity;

/**
 * Job 1, ManualTestActivity (which no screen of the built program opens, so it is opened
 * directly): its sample record is stepped through on the handsgo board with the step buttons, and
 * a tap on the board plays the next player's stone. What the board shows is read from its drawing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ManualTestBoardTest {

    static final int EMPTY = 0;

    @Test
    public void sampleRecordStepsOnTheHandsgoBoardAndTakesAMove() {
        RecordUi.launch();
        ManualTestActivity screen = RecordUi.show(ManualTestActivity.class);
        RecordUi.wait(20);
        GoBoard board = findBoard(screen.findViewById(R.id.board_layout));

        RecordUi.tap(screen, R.id.iv_btn_right_final);
        assertEquals(Color.BLACK, stone(board, 15, 3));
        assertEquals(Color.WHITE, stone(board, 3, 3));
        RecordUi.tap(screen, R.id.iv_btn_left_one);
        assertEquals(EMPTY, stone(board, 3, 3));
        RecordUi.tap(screen, R.id.iv_btn_right_one);
        assertEquals(Color.WHITE, stone(board, 3, 3));

        // Black is to move after the sample's two moves.
        tap(board, 9, 9);
        assertEquals(Color.BLACK, stone(board, 9, 9));
        tap(board, 10, 10);
        assertEquals(Color.WHITE, stone(board, 10, 10));
        RecordUi.tap(screen, R.id.iv_btn_left_final);
        assertEquals(EMPTY, stone(board, 9, 9));
    }

    private static GoBoard findBoard(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof GoBoard) {
                return (GoBoard) layout.getChildAt(i);
            }
        }
        throw new AssertionError("no board was laid out");
    }

    /**
     * The screen makes the board as wide as the display's shorter side, in 20 cells with half a
     * cell of margin.
     */
    private static float centre(GoBoard board, int line) {
        android.util.DisplayMetrics display = board.getResources().getDisplayMetrics();
        int grid = Math.round(Math.min(display.widthPixels, display.heightPixels) / 20f);
        return grid / 2f + line * grid + grid / 2f;
    }

    /** Color.BLACK or Color.WHITE for a stone drawn at the point, else EMPTY. */
    private static int stone(GoBoard board, int x, int y) {
        Bitmap bitmap = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(bitmap));
        int quarter = Math.round((centre(board, 1) - centre(board, 0)) / 4);
        int pixel = bitmap.getPixel(Math.round(centre(board, x)) + quarter, Math.round(centre(board, y)) - quarter);
        return pixel == Color.BLACK || pixel == Color.WHITE ? pixel : EMPTY;
    }

    private static void tap(GoBoard board, int x, int y) {
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, centre(board, x), centre(board, y), 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, centre(board, x), centre(board, y), 0));
        RecordUi.wait(0);
    }
}
