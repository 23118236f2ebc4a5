/*
 * Two Robolectric tests of screen recording. The first builds a virtual display from
 * DisplayManager and registers pass-through encoders with ShadowMediaCodec. It then runs a
 * ScreenRecorder for about 300 ms and checks its start and stop callbacks and the size of its
 * output file. The second gives RecordService a MediaProjection made from a proxied
 * IMediaProjection and then starts, pauses and restarts a recording. It checks that only one
 * display was added, and that destroying the service stops the projection and releases its
 * MediaRecorder.
 */
package cn.syveza.hoetom.common.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.IMediaProjection;
import android.media.projection.MediaProjection;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import cn.syveza.hoetom.common.RecordService;

/**
 * The recorder of the lesson recording screens, on a virtual display and the microphone as
 * ScreenRecordModule sets them up. (The screens get their display from the screen capture the
 * user allows, which Robolectric does not grant; here the display comes from DisplayManager and
 * the encoders are Robolectric's pass-through codecs.)
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenRecorderTest {

    @Test
    public void recordsUntilQuitAndLeavesTheFile() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The display is 720x1280, the same size as the video config passed to ScreenRecorder
        // below. It has no surface.
        VirtualDisplay display = ((DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE))
                .createVirtualDisplay("ScreenRecorder-display0", 720, 1280, 1, null, 0);
        // Each encoder copies its input buffer unchanged to its output, so no real codec is needed
        // and the output file still gets data.
        ShadowMediaCodec.addEncoder("video/avc", new ShadowMediaCodec.CodecConfig(1024, 1024, (in, out) -> out.put(in)));
        ShadowMediaCodec.addEncoder("audio/mp4a-latm", new ShadowMediaCodec.CodecConfig(4096, 4096, (in, out) -> out.put(in)));
        File file = new File(app.getCacheDir(), "lesson-record.mp4");
        ScreenRecorder recorder = new ScreenRecorder(
                new VideoEncodeConfig(720, 1280, 800000, 15, 1, "OMX.google.h264.encoder", "video/avc", null),
                new AudioEncodeConfig("OMX.google.aac.encoder", "audio/mp4a-latm", 80000, 44100, 1, 1),
                display, file.getAbsolutePath());
        AtomicBoolean started = new AtomicBoolean();
        AtomicBoolean stopped = new AtomicBoolean();
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The flags and the error are atomic because the test thread reads values that the
        // recorder's callbacks set.
        recorder.setCallback(new ScreenRecorder.Callback() {
            @Override
            public void onStop(Throwable e) {
                stopped.set(true);
                error.set(e);
            }

            @Override
            public void onStart() {
                started.set(true);
            }

            @Override
            public void onRecording(long presentationTimeUs) {
            }
        });

        recorder.start();
        // The recording runs for 300 ms of real time. The checks right after quit rely on onStart
        // and onStop having been called by the time quit returns.
        Thread.sleep(300);
        recorder.quit();

        assertTrue("the file was never started", started.get());
        assertTrue("the end was not told", stopped.get());
        assertNull(error.get());
        // A file length above zero shows that encoded samples were written, not just that the file
        // was created.
        assertTrue(file.getPath(), file.length() > 0);
    }

    /** RecordService, the service way to record the screen into a MediaRecorder. */
    @Test
    public void recordServiceResumesAPausedRecordingAndReleasesAllAtDestroy() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Context app = RuntimeEnvironment.getApplication();
        DisplayManager displays = (DisplayManager) app.getSystemService(Context.DISPLAY_SERVICE);
        // The capture the user allows, standing in for the system's projection.
        AtomicBoolean projectionStopped = new AtomicBoolean();
        // Proxy behaviour: stop sets a flag, applyVirtualDisplayFlags returns its first argument
        // unchanged, other methods returning boolean answer true, and all other methods return
        // null.
        IMediaProjection granted = (IMediaProjection) Proxy.newProxyInstance(IMediaProjection.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    if (method.getName().equals("stop")) projectionStopped.set(true);
                    return method.getName().equals("applyVirtualDisplayFlags") ? args[0]
                            : method.getReturnType() == boolean.class ? (Object) true : null;
                });
        ServiceController<RecordService> controller = Robolectric.buildService(RecordService.class).create();
        RecordService service = controller.get();
        MediaProjection projection = new MediaProjection(app, granted, displays);
        // An empty callback is registered so that the projection may create virtual displays on
        // platform levels that require a callback first.
        projection.registerCallback(new MediaProjection.Callback() {}, null);
        service.setMediaProject(projection);
        service.setConfig(720, 1280, 1);
        // The count is taken after setup, so the comparison below measures only what the
        // recordings add.
        int before = displays.getDisplays().length;

        assertTrue(service.startRecord());
        assertTrue(service.pauseRecord());
        // The second start comes after a pause. Only one display added across both starts shows
        // that resuming reused the first recording's display.
        assertTrue(service.startRecord());
        assertTrue(service.isRunning());
        assertEquals("one display for one recording", before + 1, displays.getDisplays().length);

        // The private recorder is taken before destroy, so the same object can be checked once the
        // service is gone.
        MediaRecorder recorder = ReflectionHelpers.getField(service, "mediaRecorder");
        controller.destroy();
        assertTrue("the projection was not stopped", projectionStopped.get());
        // STATE_RELEASED on this recorder's shadow shows that destroy released the recorder it had
        // used for recording.
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, ((ShadowMediaRecorder) Shadow.extract(recorder)).getState());
    }
}
