package cn.syveza.hoetom;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): starts the server stand-in and the app as a user launches it,
 * prints the screen reached and its visible texts, and saves target/start.png. With
 * -Dstart.activity=CLASS it then opens that activity of the started app instead.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = AppLauncher.launch();
        String name = System.getProperty("start.activity", "");
        if (!name.isEmpty()) {
            Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
            screen = AppLauncher.open(type, new Intent(RuntimeEnvironment.getApplication(), type));
        }
        File png = new File(System.getProperty("start.png", "target/start.png"));
        AppLauncher.screenshot(screen, png);
        System.out.println("SCREEN " + screen.getClass().getName());
        for (String text : AppLauncher.visibleTexts(screen)) {
            System.out.println("  " + text);
        }
        System.out.println("PNG " + png.getAbsolutePath());
    }
}
