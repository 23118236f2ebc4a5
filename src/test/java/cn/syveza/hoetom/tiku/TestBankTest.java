package cn.syveza.hoetom.tiku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.syveza.common.views.Go.TileView;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.manual.RecordUi;
import cn.syveza.hoetom.tiku.activity.TestBankHomeActivity;
import cn.syveza.hoetom.tiku.activity.TestBankPlayActivity;

/**
 * Job 4, the problem bank: "题库" of the home screen asks for a level (starting without one is
 * refused), then the problems of that level come one by one on the board; a right answer and a
 * wrong one (which shows the answer) are counted in the result. A level without problems says so.
 */
@RunWith(RobolectricTestRunner.class)
public class TestBankTest {

    @Test
    public void problemsOfTheChosenLevelAreAnsweredAndCounted() {
        Activity main = RecordUi.launch();
        RecordUi.tap(main, R.id.ll_tklx);
        TestBankHomeActivity home = RecordUi.follow(TestBankHomeActivity.class);
        assertEquals("请选择测试的水平", RecordUi.tapForToast(home, R.id.btn_ok));
        chooseLevel(home, "15级");
        assertEquals("15级", RecordUi.text(home, R.id.tv_dan));
        RecordUi.tap(home, R.id.btn_ok);

        TestBankPlayActivity play = RecordUi.follow(TestBankPlayActivity.class);
        assertEquals("第1/2题", RecordUi.text(play, R.id.tv_test_index));
        assertEquals("黑先", RecordUi.text(play, R.id.tv_test_tip));
        TileView board = play.findViewById(R.id.tileView);
        assertEquals(5, board.getBoard().getCount());
        // Black captures the white stone at d4 by playing d5: a tap shows the stone, "确定" plays it.
        tapPoint(board, 3, 4);
        assertEquals(android.view.View.VISIBLE, play.findViewById(R.id.tv_lazi_ok).getVisibility());
        RecordUi.tap(play, R.id.tv_lazi_ok);
        assertEquals("回答正确", RecordUi.text(play, R.id.tv_test_tip));
        assertEquals("下一题", RecordUi.text(play, R.id.btn_next));
        RecordUi.tap(play, R.id.btn_next);
        assertEquals("第2/2题", RecordUi.text(play, R.id.tv_test_index));
        tapPoint(board, 0, 0);
        RecordUi.tap(play, R.id.tv_lazi_ok);
        assertEquals("回答错误，正确答案如图", RecordUi.text(play, R.id.tv_test_tip));
        assertEquals(0, board.getBoard().getValue(0, 0));
        assertEquals(1, board.getBoard().getValue(17, 2));
        assertEquals("查看结果", RecordUi.text(play, R.id.btn_next));
        RecordUi.tap(play, R.id.btn_next);
        assertEquals("测试完成", RecordUi.text(play, R.id.tv_test_index));
        assertEquals("共2题，答对1题", RecordUi.text(play, R.id.tv_test_tip));
        RecordUi.tap(play, R.id.btn_next);
        assertTrue(play.isFinishing());

        chooseLevel(home, "5级");
        RecordUi.tap(home, R.id.btn_ok);
        TestBankPlayActivity none = RecordUi.follow(TestBankPlayActivity.class);
        assertEquals("暂无该水平的测试题", RecordUi.text(none, R.id.tv_test_tip));
    }

    /** Taps "段位" and picks the level of this label in the sheet. */
    private static void chooseLevel(Activity home, String label) {
        RecordUi.tap(home, R.id.rl_dan);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ViewGroup items = sheet.findViewById(R.id.alertview_items);
        for (int i = 0; i < items.getChildCount(); i++) {
            TextView item = items.getChildAt(i).findViewById(R.id.alertview_item_text);
            if (label.equals(item.getText().toString())) {
                RecordUi.tap(item);
                return;
            }
        }
        throw new AssertionError("no level " + label);
    }

    /** The user taps the board's intersection (x, y), counted from the top left corner. */
    private static void tapPoint(TileView board, int x, int y) {
        int width = board.getWidth();
        int height = board.getHeight();
        int side = Math.min(width, height);
        double tile = (double) side / board.getBoard().getSize();
        int margin = (Math.max(width, height) - side) / 2;
        float px = (float) (tile / 2 + (width >= height ? margin : 0) + x * tile);
        float py = (float) (tile / 2 + (width >= height ? 0 : margin) + y * tile);
        long now = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        board.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
        RecordUi.wait(0);
    }
}
