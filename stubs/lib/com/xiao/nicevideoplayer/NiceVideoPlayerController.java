/* Stand-in for NiceVideoPlayer (not served): the base of a player's control overlay. The player hands itself over
   with setNiceVideoPlayer and reports each state change to onPlayStateChanged; while playing, updateProgress runs
   every second so the controller can show the position. */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class NiceVideoPlayerController extends FrameLayout {

    private static final long PROGRESS_PERIOD = 1000;

    protected NiceVideoPlayer mNiceVideoPlayer;

    private final Runnable mProgressTick = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            postDelayed(this, PROGRESS_PERIOD);
        }
    };

    public NiceVideoPlayerController(Context context) {
        super(context);
    }

    void setNiceVideoPlayer(NiceVideoPlayer niceVideoPlayer) {
        mNiceVideoPlayer = niceVideoPlayer;
    }

    /** playState is one of NiceVideoPlayer.STATE_*. */
    protected abstract void onPlayStateChanged(int playState);

    /** Called every second while the video plays: read mNiceVideoPlayer.getCurrentPosition()/getDuration(). */
    protected abstract void updateProgress();

    /** Back to the state before any playing (the player was released). */
    protected abstract void reset();

    void startUpdateProgressTimer() {
        cancelUpdateProgressTimer();
        post(mProgressTick);
    }

    void cancelUpdateProgressTimer() {
        removeCallbacks(mProgressTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelUpdateProgressTimer();
        super.onDetachedFromWindow();
    }
}
