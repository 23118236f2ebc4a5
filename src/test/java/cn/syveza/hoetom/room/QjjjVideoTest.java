/*
 * Each test starts from a new process and uses teachersRoom to sign up a teacher and publish a
 * free room (price "0") with one lesson, then works from that lesson's row dialog. The upload test
 * picks files through ClassRooms.pick and grants the storage permission by calling the activity's
 * permission callback itself. It then plays the saved video and returns to the room's page to read
 * the lesson's length. The recording test checks that both recording screens start a
 * screen-capture request for a result.
 */
package cn.syveza.hoetom.room;

import static cn.syveza.hoetom.room.ClassRooms.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.syveza.hoetom.Accounts;
import cn.syveza.hoetom.AppLauncher;
import cn.syveza.hoetom.R;
import cn.syveza.hoetom.room.activity.QjjjDetailActivity;
import cn.syveza.hoetom.room.activity.QjjjEditActivity;
import cn.syveza.hoetom.room.activity.QjjjHpRecordActivity;
import cn.syveza.hoetom.room.activity.QjjjSpRecordActivity;
import cn.syveza.hoetom.room.activity.QjjjVideoUploadActivity;
import cn.syveza.hoetom.room.activity.RoomVideoPlayActivity;

/** A game commentary teacher's lesson videos: uploading a file and playing it, and the recording screens. */
@RunWith(RobolectricTestRunner.class)
public class QjjjVideoTest {

    @Before
    public void newProcess() {
        AppLauncher.newProcess();
    }

    /**
     * Returns the detail screen that ClassRooms.publish follows to, so the tests can tap the one
     * lesson's row.
     */
    private QjjjDetailActivity teachersRoom(String name, String lesson) {
        Activity main = AppLauncher.launch();
        Accounts.signUpAndLogIn(Accounts.TEACHER);
        return ClassRooms.publish(main, R.id.ll_btn_qjjj, QjjjEditActivity.class, QjjjDetailActivity.class,
                name, "0", lesson);
    }

    @Test
    public void teacherUploadsLessonVideoThatThenPlays() throws Exception {
        QjjjDetailActivity detail = teachersRoom("打入与侵消", "三三打入");
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        RoomUi.tapInDialog("上传本地视频");
        QjjjVideoUploadActivity upload = RoomUi.follow(QjjjVideoUploadActivity.class);
        assertShows(upload, "上传棋局精解视频", "选择上传", "三三打入");

        // A text file in the app's cache directory is a file with the wrong extension for the
        // upload check.
        File notVideo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "notes.txt");
        Files.write(notVideo.toPath(), "notes".getBytes());
        RoomUi.tap(upload, R.id.btn_upload);
        ClassRooms.pick(upload, notVideo);
        assertEquals("文件格式不正确，必须为.mp4文件", RoomUi.toast());

        RoomUi.tap(upload, R.id.btn_upload);
        // ClassRooms.mp4 is given 65, and the room's page later shows 1:05, which is 65 seconds as
        // one minute and five seconds.
        ClassRooms.pick(upload, ClassRooms.mp4("lesson1.mp4", 65));
        assertShows(upload, "保存视频", "lesson1.mp4");
        // The system asks for the storage permission; the user allows it.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(upload).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The callback is called directly with a granted result, as the system would after the
        // user allowed it; granting on the application first makes later permission checks agree.
        upload.onRequestPermissionsResult(2, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Accounts.settle();
        // Once allowed, the progress view is shown.
        assertEquals(android.view.View.VISIBLE, upload.findViewById(R.id.progress).getVisibility());
        // The same button, now labelled for saving, is tapped again and the player screen starts.
        RoomUi.tap(upload, R.id.btn_upload);

        RoomVideoPlayActivity play = RoomUi.follow(RoomVideoPlayActivity.class);
        assertShows(play, "三三打入");
        ClassRooms.backTo(detail);
        // The lesson row now shows the video's length of 65 seconds as 1:05.
        assertShows(detail, "1:05");
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        // With a video saved, tapping the lesson starts the player directly instead of the upload
        // dialog.
        assertEquals(RoomVideoPlayActivity.class.getName(), RoomUi.nextStarted());
    }

    @Test
    public void recordingScreensOpenFromLessonAndAskToCaptureTheScreen() {
        QjjjDetailActivity detail = teachersRoom("厚势的运用", "压与长");
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        RoomUi.tapInDialog("录制竖屏");
        QjjjSpRecordActivity portrait = RoomUi.follow(QjjjSpRecordActivity.class);
        assertShows(portrait, "压与长", "开始录制");
        RoomUi.tap(portrait, R.id.iv_start_record);
        // startedForResult gives the intent the screen started for a result, or null when none was
        // started, which the assertNotNull check turns into a clear failure.
        Intent capture = ClassRooms.startedForResult(portrait);
        assertNotNull("no screen capture was asked for", capture);
        // The expected component is the system's screen-capture consent activity, which a
        // screen-capture request opens.
        assertEquals("com.android.systemui.mediaprojection.permission.MediaProjectionPermissionActivity",
                capture.getComponent().getClassName());

        // The user has allowed storage and microphone on the recording screens before.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // The lesson row is tapped again on the same detail screen to open the other recording
        // option.
        RoomUi.tapRow(detail, R.id.lv_lessons, 0);
        RoomUi.tapInDialog("录制横屏");
        QjjjHpRecordActivity landscape = RoomUi.follow(QjjjHpRecordActivity.class);
        // The landscape screen requests landscape orientation itself.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, landscape.getRequestedOrientation());
        assertShows(landscape, "压与长");
        RoomUi.tap(landscape, R.id.ll_record_start);
        capture = ClassRooms.startedForResult(landscape);
        assertNotNull("no screen capture was asked for", capture);
    }
}
