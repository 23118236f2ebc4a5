/*
 * Stand-in for the UltimateBar library (not served here): colours the status bar (and the
 * navigation bar) of an activity. From Android 5 the window draws the bars in the colours; on
 * Android 4.4 the status bar turns translucent over a view of the colour laid in the decor view.
 */
package com.github.zackratos.ultimatebar;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class UltimateBar {

    private final Activity activity;
    private View statusBarView;

    public UltimateBar(Activity activity) {
        this.activity = activity;
    }

    public void setColorBar(int statusColor, int navigationColor) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusColor);
            window.setNavigationBarColor(navigationColor);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            if (statusBarView == null) {
                statusBarView = new View(activity);
                decorView.addView(statusBarView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight()));
            }
            statusBarView.setBackgroundColor(statusColor);
        }
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
