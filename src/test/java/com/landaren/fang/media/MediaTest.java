package com.landaren.fang.media;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.landaren.fang.TestSupport;
import com.landaren.fang.ui.common.AudioPlayerActivity;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity;
import com.landaren.fang.ui.common.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;

/** Job 62: play a video or an audio file, record with the in-app camera. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Test
    public void videoPlaysFromItsUrlAndExitCloses() throws Exception {
        TestSupport.server();
        String url = "http://127.0.0.1/files/vlog.mp4";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("videoUrl", url).putExtra("videoTitle", "防水小课堂");
        Activity screen = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        View root = screen.findViewById(R.id.nvp_video);
        assertNotNull(find(root, "防水小课堂", TextView.class));

        find(root, "▶", TextView.class).performClick();
        VideoView video = find(root, null, VideoView.class);
        assertEquals(url, shadowOf(video).getVideoURIString());
        assertNotNull(find(root, "正在准备...", TextView.class));
        shadowOf(video).getOnPreparedListener().onPrepared(null);
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());

        find(root, "‹", TextView.class).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void audioPlaysPausesAndRefusesNoFile() throws Exception {
        TestSupport.server();
        String url = "http://127.0.0.1/files/voice.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(75000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AudioPlayerActivity.class).putExtra("audioUrl", url);
        Activity screen = Robolectric.buildActivity(AudioPlayerActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        TextView play = screen.findViewById(R.id.tv_audio_player_play);
        TextView progress = screen.findViewById(R.id.tv_audio_player_progress);
        assertEquals(screen.getString(R.string.audio_player_pause), play.getText().toString());
        assertEquals("00:00 / 01:15", progress.getText().toString());
        play.performClick();
        assertEquals(screen.getString(R.string.audio_player_play), play.getText().toString());

        Activity empty = Robolectric.buildActivity(AudioPlayerActivity.class).setup().get();
        assertEquals(screen.getString(R.string.audio_player_failed), ShadowToast.getTextOfLatestToast());
        assertTrue(empty.isFinishing());
    }

    @Test
    public void cameraRecordsWhileHeldAndHandsTheVideoOn() throws Exception {
        TestSupport.server();
        Activity screen = Robolectric.buildActivity(SurfaceVideoViewActivity.class).setup().get();
        View camera = screen.findViewById(R.id.jcameraview);
        SurfaceView preview = find(camera, null, SurfaceView.class);
        for (SurfaceHolder.Callback c : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            c.surfaceCreated(preview.getHolder());
        }
        assertNotNull(find(camera, "轻触拍照，长按摄像", TextView.class));

        // Held for half a second: recording; released: the video is shown for review.
        View shutter = ((ViewGroup) find(camera, "返回", TextView.class).getParent()).getChildAt(1);
        shutter.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertNotNull(find(camera, "录制中，松开结束", TextView.class));
        shutter.dispatchTouchEvent(touch(MotionEvent.ACTION_UP));
        String path = shadowOf(find(camera, null, VideoView.class)).getVideoPath();
        assertEquals(new File(screen.getExternalFilesDir(null), "Movies"), new File(path).getParentFile());

        find(camera, "确定", TextView.class).performClick();
        assertEquals("url = " + path, ShadowLog.getLogsForTag("CJT").get(0).msg);
        assertNotNull(find(camera, "轻触拍照，长按摄像", TextView.class));
        find(camera, "返回", TextView.class).performClick();
        assertTrue(screen.isFinishing());
    }

    private static MotionEvent touch(int action) {
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, 10, 10, 0);
    }

    /** The first view of the type under root, with the given text when one is given. */
    static <T extends View> T find(View root, String text, Class<T> type) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), text, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
