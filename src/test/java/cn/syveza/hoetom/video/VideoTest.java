/*
 * Robolectric test that follows a teacher's videos from the home screen to playback, then opens
 * three other video screens directly. Each player is expected to carry the URL that
 * UrlConstant.getVideoPath builds from the seeded file path, so the test follows wherever that
 * helper points. The library's global player state is released between the list player and the
 * later screens.
 */
package cn.syveza.hoetom.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.syveza.hoetom.R;
import cn.syveza.hoetom.common.constant.UrlConstant;
import cn.syveza.hoetom.manual.RecordUi;
import cn.syveza.hoetom.sys.activity.SysVideoPlayctivity;
import cn.syveza.hoetom.teacher.activity.TeacherDetailActivity;
import cn.syveza.hoetom.teacher.activity.TeacherListActivity;
import cn.syveza.hoetom.video.activity.SysVideoListctivity;
import cn.syveza.hoetom.video.activity.VideoListctivity;
import cn.syveza.hoetom.video.fragment.VideoFragment;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Job 5, videos: a teacher's videos ("名师" > teacher > "视频") are listed with author and length
 * and start playing the served file in the list's player; the recorded-course list
 * (VideoListctivity), the video tab (VideoFragment) and the video screen (SysVideoPlayctivity),
 * which no screen of the built program opens, are opened directly and show the same video.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    @Test
    public void teacherVideosAreListedAndPlayTheServedFile() {
        String served = UrlConstant.getVideoPath("/seed/video1.mp4");
        Activity main = RecordUi.launch();
        RecordUi.tap(main, R.id.ll_lszy);
        Activity teachers = RecordUi.follow(TeacherListActivity.class);
        ListView teacherList = teachers.findViewById(R.id.lv_teacher_list);
        RecordUi.tapRow(teacherList, rowWith(teacherList, "李明"));
        Activity teacher = RecordUi.follow(TeacherDetailActivity.class);
        RecordUi.tap(teacher, R.id.ll_me_video);
        Activity videos = RecordUi.follow(SysVideoListctivity.class);
        ListView list = videos.findViewById(R.id.lv_video_list);
        assertTrue(RecordUi.rows(list), RecordUi.rows(list).contains("入门第一课 李老师 10:00"));

        // getChildAt only reaches row views the list has laid out, so the first row's player is
        // read after the wait.
        RecordUi.wait(20);
        JCVideoPlayerStandard player = list.getChildAt(0).findViewById(R.id.video_player);
        assertEquals(served, player.url);
        RecordUi.tap(player.startButton);
        // On a mobile network the player asks first; the user goes on.
        Dialog ask = ShadowDialog.getLatestDialog();
        // The latest dialog may be null or an older one, so the positive button is tapped only
        // when an AlertDialog is showing.
        if (ask instanceof android.app.AlertDialog && ask.isShowing()) {
            RecordUi.tap(((android.app.AlertDialog) ask).getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // Starting moves the player into its preparing state and makes the served URL the media
        // manager's current one.
        assertEquals(JCVideoPlayer.CURRENT_STATE_PREPARING, player.currentState);
        assertEquals(served, JCMediaManager.CURRENT_PLAYING_URL);
        // The row's length label is hidden once playback starts.
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.tv_duration).getVisibility());
        videos.finish();
        // releaseAllVideos acts on the library's static player state, which outlives the finished
        // list screen.
        JCVideoPlayer.releaseAllVideos();

        Activity recorded = RecordUi.show(VideoListctivity.class);
        assertTrue(RecordUi.rows(recorded, R.id.lv_video_list), RecordUi.rows(recorded, R.id.lv_video_list).contains("入门第一课"));

        // The tab is hosted in a plain FragmentActivity; commitNow adds it to the content view
        // before the next line reads its view.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoFragment tab = new VideoFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        RecordUi.wait(0);
        ListView tabList = tab.getView().findViewById(R.id.lv_video_list);
        assertTrue(RecordUi.rows(tabList), RecordUi.rows(tabList).contains("入门第一课"));

        Bundle bundle = new Bundle();
        // The screen reads its video id from the bundle extra; 210 must be the seeded video whose
        // file the list played.
        bundle.putLong("videoId", 210L);
        SysVideoPlayctivity one = RecordUi.show(SysVideoPlayctivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SysVideoPlayctivity.class).putExtra("bundle", bundle));
        assertEquals("入门第一课", RecordUi.text(one, R.id.tv_video_name));
        JCVideoPlayerStandard big = one.findViewById(R.id.videoplayer);
        assertEquals(served, big.url);
    }

    /**
     * Builds each row from the adapter with no recycled view, so rows need not be on screen;
     * returns the index of the first row whose texts contain the text.
     */
    private static int rowWith(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (RecordUi.textsOf(list.getAdapter().getView(i, null, list)).contains(text)) {
                return i;
            }
        }
        throw new AssertionError("no row with " + text + ": " + RecordUi.rows(list));
    }
}
