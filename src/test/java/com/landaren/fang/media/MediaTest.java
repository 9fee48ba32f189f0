/*
 * Drives the three media screens through Robolectric shadows instead of real playback. The video
 * player is started from intent extras and its prepare callback is fired by hand. The audio player
 * gets a fake duration registered for its URL before it opens. The camera screen has its surface
 * created manually and its shutter pressed with synthetic touch events. Each test ends by checking
 * that the screen's back or exit control finishes the activity.
 */
package com.landaren.fang.media;

import static com.landaren.fang.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.landaren.fang.R;
import com.landaren.fang.ui.common.AudioPlayerActivity;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity;
import com.landaren.fang.ui.common.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** Play a video or an audio file, record with the in-app camera. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Test
    public void videoPlaysFromItsUrlAndExitCloses() throws Exception {
        server();
        String url = "http://127.0.0.1/files/vlog.mp4";
        // The title extra must come back as visible text, which the next assertion looks up in the
        // player view.
        Activity screen = open(intent(VideoPlayerActivity.class).putExtra("videoUrl", url).putExtra("videoTitle", "防水小课堂"));
        View root = screen.findViewById(R.id.nvp_video);
        assertNotNull(find(root, "防水小课堂"));

        find(root, "▶").performClick();
        VideoView video = find(root, VideoView.class, null);
        // The URL from the extra must reach the VideoView once play is clicked, and the view shows
        // its preparing text until onPrepared is invoked below.
        assertEquals(url, shadowOf(video).getVideoURIString());
        assertNotNull(find(root, "正在准备..."));
        // Robolectric never prepares media itself, so the listener is called directly with a null
        // player, and the screen must then start the video.
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        find(root, "‹").performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void audioPlaysPausesAndRefusesNoFile() throws Exception {
        server();
        String url = "http://127.0.0.1/files/voice.mp3";
        // Registering 75000 ms for this exact data source lets ShadowMediaPlayer prepare it; 75000
        // ms is 75 s, so the progress reads 01:15 against a zero position.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(75000, 0));
        Activity screen = open(intent(AudioPlayerActivity.class).putExtra("audioUrl", url));
        TextView play = screen.findViewById(R.id.tv_audio_player_play);
        TextView progress = screen.findViewById(R.id.tv_audio_player_progress);
        // Playback starts on its own, so the button already offers pause, and one click flips it
        // to the play label.
        assertEquals(screen.getString(R.string.audio_player_pause), play.getText().toString());
        assertEquals("00:00 / 01:15", progress.getText().toString());
        play.performClick();
        assertEquals(screen.getString(R.string.audio_player_play), play.getText().toString());

        // Opening with no audioUrl extra must show the failure toast and close the screen.
        Activity empty = open(AudioPlayerActivity.class);
        assertEquals(screen.getString(R.string.audio_player_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void cameraRecordsWhileHeldAndHandsTheVideoOn() throws Exception {
        server();
        Activity screen = open(SurfaceVideoViewActivity.class);
        View camera = screen.findViewById(R.id.jcameraview);
        SurfaceView preview = find(camera, SurfaceView.class, null);
        // The preview surface is never created under Robolectric, so each registered callback is
        // called by hand to let the camera view finish its setup.
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        assertNotNull(find(camera, "轻触拍照，长按摄像"));

        // Held for half a second: recording; released: the video is shown for review.
        View shutter = ((ViewGroup) find(camera, "返回").getParent()).getChildAt(1);
        shutter.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        // Advancing the main looper 500 ms before any ACTION_UP turns the press into a long press,
        // which records instead of taking a photo.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(find(camera, "录制中，松开结束"));
        shutter.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        String path = shadowOf(find(camera, VideoView.class, null)).getVideoPath();
        assertEquals(new File(screen.getExternalFilesDir(null), "Movies"), new File(path).getParentFile());

        find(camera, "确定").performClick();
        // Confirming writes the path to the log under tag CJT, and the view must return to its
        // idle hint.
        assertEquals("url = " + path, ShadowLog.getLogsForTag("CJT").get(0).msg);
        assertNotNull(find(camera, "轻触拍照，长按摄像"));
        find(camera, "返回").performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Down time and event time are both the current uptime, and the touch lands at (10, 10) with
     * no meta state, a point inside the shutter.
     */
    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }
}
