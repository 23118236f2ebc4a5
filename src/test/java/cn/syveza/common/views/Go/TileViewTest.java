package cn.syveza.common.views.Go;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.syveza.common.views.Go.util.Function;

/**
 * The board view of the game screen: it draws its board, and a tap (two-step by default) shows
 * the temporary stone, which the screen's OK button places.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TileViewTest {

    @Test
    public void drawsTheBoardAndATapPlacesAStone() {
        TileView view = new TileView(RuntimeEnvironment.getApplication(), null);
        final Object[][] told = new Object[2][];
        view.getBoard().setListener(new Function() {
            public Object apply(Object... args) { return null; }
            public Object putTwoLazi(Object... args) { told[0] = args; return null; }
            public Object chess(Object... args) { told[1] = args; return null; }
        });
        // 19 lines on 380 px: point (x, y) is drawn at 10 + 20x, 10 + 20y.
        int spec = View.MeasureSpec.makeMeasureSpec(380, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        view.layout(0, 0, 380, 380);
        assertEquals(255, Color.alpha(draw(view).getPixel(50, 70)));

        tap(view, 50, 70);
        assertEquals(4, view.getBoard().getValue(2, 3));
        assertArrayEquals(new Object[]{2, 3}, told[0]);

        view.put(2, 3, true);
        assertEquals(1, view.getBoard().getValue(2, 3));
        assertArrayEquals(new Object[]{2, 3, 1, 0, 1}, told[1]);
        // The last move carries a red sign while step numbers are off.
        assertEquals(Color.RED, draw(view).getPixel(50, 70));
    }

    private static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(380, 380, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }
}
