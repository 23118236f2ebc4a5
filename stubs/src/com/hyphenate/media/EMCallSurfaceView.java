/*
 * Stand-in for the Hyphenate IM SDK (not served here; its IM service is not rebuilt): the view a
 * conference video stream is drawn into. The stand-in carries no video, so it stays empty.
 */
package com.hyphenate.media;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class EMCallSurfaceView extends SurfaceView {

    public EMCallSurfaceView(Context context) {
        super(context);
    }

    public EMCallSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
