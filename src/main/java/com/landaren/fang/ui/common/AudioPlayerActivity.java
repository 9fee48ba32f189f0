/*
 * Plays one audio source with a MediaPlayer prepared asynchronously, switching between play and
 * pause from a single button. onPrepared starts playback at once, or, if the screen is not resumed
 * yet, sets mPendingPlay so that onResume starts it. isPrepared guards every call that needs a
 * prepared player. While audio plays, a main-thread Runnable refreshes the time text every
 * PROGRESS_INTERVAL ms and reschedules itself only while isPlaying is true. onPause pauses
 * playback, and onDestroy removes callbacks and releases the player.
 */
package com.landaren.fang.ui.common;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.landaren.fang.R;
import com.landaren.fang.utils.ToastUtil;

import java.io.IOException;
import java.util.Locale;

/**
 * Plays the audio file or URL given in the "audioUrl" extra, with one play/pause button and an
 * elapsed / total time text. Playback starts as soon as the audio is prepared.
 */
public class AudioPlayerActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The refresh period in milliseconds, so the time text updates twice a second.
     */
    private static final long PROGRESS_INTERVAL = 500;

    private TextView mTvProgress;
    private TextView mTvPlay;
    private MediaPlayer mMediaPlayer;
    /**
     * Set by onPrepared and cleared by onError. start, getCurrentPosition and getDuration are only
     * called while it is true.
     */
    private boolean isPrepared = false;
    /**
     * Records that preparation finished while the activity was not resumed.
     */
    private boolean mPendingPlay = false;

    private final Handler mProgressHandler = new Handler(Looper.getMainLooper());
    private final Runnable mProgressRunnable = new Runnable() {
        @Override
        public void run() {
            showProgress();
            // Rescheduling stops once playback pauses or ends, so the loop does not run while
            // idle.
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mProgressHandler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_player);
        mTvProgress = findViewById(R.id.tv_audio_player_progress);
        mTvPlay = findViewById(R.id.tv_audio_player_play);
        mTvPlay.setOnClickListener(this);
        findViewById(R.id.tv_audio_player_close).setOnClickListener(this);

        String audioUrl = getIntent().getStringExtra("audioUrl");
        if (TextUtils.isEmpty(audioUrl)) {
            ToastUtil.s(getString(R.string.audio_player_failed));
            // The return after finish keeps preparePlayer from running with an empty source.
            finish();
            return;
        }
        preparePlayer(audioUrl);
    }

    private void preparePlayer(String audioUrl) {
        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                isPrepared = true;
                // Preparation can finish while the activity is paused. Starting then would play
                // audio off screen, so playback waits for onResume.
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                    play();
                } else {
                    mPendingPlay = true;
                }
            }
        });
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Back to the start, ready to play again.
                mp.seekTo(0);
                // The refresh loop stops and the button label resets, then one last refresh shows
                // the position after the seek.
                mProgressHandler.removeCallbacks(mProgressRunnable);
                mTvPlay.setText(R.string.audio_player_play);
                showProgress();
            }
        });
        mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Clearing isPrepared turns later taps and progress refreshes into no-ops for this
                // player.
                isPrepared = false;
                mProgressHandler.removeCallbacks(mProgressRunnable);
                mTvPlay.setText(R.string.audio_player_play);
                ToastUtil.s(getString(R.string.audio_player_failed));
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            }
        });
        try {
            // A local path and an http(s) URL are both accepted here.
            mMediaPlayer.setDataSource(audioUrl);
            mTvProgress.setText(R.string.audio_player_loading);
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // When setDataSource fails, the player stays unprepared, so the play button does
            // nothing and the activity stays open.
            ToastUtil.s(getString(R.string.audio_player_failed));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_audio_player_play:
                // Taps before the audio is prepared are ignored.
                if (mMediaPlayer == null || !isPrepared) {
                    return;
                }
                if (mMediaPlayer.isPlaying()) {
                    pause();
                } else {
                    play();
                }
                break;
            case R.id.tv_audio_player_close:
                finish();
                break;
        }
    }

    private void play() {
        mMediaPlayer.start();
        mTvPlay.setText(R.string.audio_player_pause);
        // Removing the callback first stops repeated play calls from running two refresh loops at
        // once.
        mProgressHandler.removeCallbacks(mProgressRunnable);
        mProgressHandler.post(mProgressRunnable);
    }

    private void pause() {
        mMediaPlayer.pause();
        mTvPlay.setText(R.string.audio_player_play);
        mProgressHandler.removeCallbacks(mProgressRunnable);
        // One refresh after pausing leaves the paused position on screen.
        showProgress();
    }

    private void showProgress() {
        if (mMediaPlayer == null || !isPrepared) {
            return;
        }
        mTvProgress.setText(formatTime(mMediaPlayer.getCurrentPosition()) + " / " + formatTime(mMediaPlayer.getDuration()));
    }

    /**
     * Milliseconds as mm:ss, e.g. 75000 gives "01:15".
     */
    private String formatTime(int millis) {
        // Negative positions clamp to 0. Minutes do not wrap into hours: 3600000 ms is 3600 s,
        // which gives "60:00".
        int seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPendingPlay && mMediaPlayer != null && isPrepared) {
            // The flag is cleared before playing, so a later resume does not restart audio the
            // user has paused.
            mPendingPlay = false;
            play();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen pauses the audio; it does not play in the background.
        if (mMediaPlayer != null && isPrepared && mMediaPlayer.isPlaying()) {
            pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Removing callbacks first means no queued refresh runs after the activity is gone.
        mProgressHandler.removeCallbacks(mProgressRunnable);
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            // Setting the field to null makes showProgress and the runnable's check skip the
            // released player.
            mMediaPlayer = null;
        }
        super.onDestroy();
    }
}
