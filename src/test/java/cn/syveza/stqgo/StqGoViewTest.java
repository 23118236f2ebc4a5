package cn.syveza.stqgo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stone pictures the view draws with come from the app's packaged resources. */
@RunWith(RobolectricTestRunner.class)
public class StqGoViewTest {

    @Test
    public void viewLoadsItsStoneBitmaps() {
        StqGoView view = new StqGoView(RuntimeEnvironment.getApplication(), null);
        assertEquals(48, view.blackCubic.getWidth());
        assertEquals(48, view.whiteCubic.getHeight());
    }
}
