/* Stand-in for NiceVideoPlayer (not served; its IJK engine is native): a video player view on the platform's
   VideoView/MediaPlayer, whatever player type is asked for. setUp gives the URL (the app gives no request headers),
   setController lays the control overlay over the video; start/pause/restart drive playback and every state change
   goes to the controller. Playback starts from the beginning (the app turns continueFromLastPosition off). */
package com.xiao.nicevideoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import java.util.Map;

public class NiceVideoPlayer extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_COMPLETED = 7;

    private final FrameLayout mContainer;
    private VideoView mVideoView;
    private NiceVideoPlayerController mController;
    private String mUrl;
    private int mCurrentState = STATE_IDLE;

    public NiceVideoPlayer(Context context) {
        this(context, null);
    }

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContainer = new FrameLayout(context);
        mContainer.setBackgroundColor(0xFF000000);
        addView(mContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setPlayerType(int playerType) {
    }

    public void continueFromLastPosition(boolean continueFromLastPosition) {
    }

    public void setUp(String url, Map<String, String> headers) {
        mUrl = url;
    }

    public void setController(NiceVideoPlayerController controller) {
        if (mController != null) {
            mContainer.removeView(mController);
        }
        mController = controller;
        mController.reset();
        mController.setNiceVideoPlayer(this);
        mContainer.addView(mController, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void start() {
        if (mCurrentState != STATE_IDLE || mUrl == null) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrentNiceVideoPlayer(this);
        mVideoView = new VideoView(getContext());
        mContainer.addView(mVideoView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                setState(STATE_PREPARED);
                mVideoView.start();
                setState(STATE_PLAYING);
            }
        });
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                setState(STATE_COMPLETED);
            }
        });
        mVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                setState(STATE_ERROR);
                return true;
            }
        });
        setState(STATE_PREPARING);
        mVideoView.setVideoURI(Uri.parse(mUrl));
    }

    public void restart() {
        if (mVideoView == null) {
            return;
        }
        if (mCurrentState == STATE_PAUSED || mCurrentState == STATE_COMPLETED) {
            mVideoView.start();
            setState(STATE_PLAYING);
        } else if (mCurrentState == STATE_ERROR) {
            release();
            start();
        }
    }

    public void pause() {
        if (mVideoView != null && mCurrentState == STATE_PLAYING) {
            mVideoView.pause();
            setState(STATE_PAUSED);
        }
    }

    public long getDuration() {
        return mVideoView == null ? 0 : mVideoView.getDuration();
    }

    public long getCurrentPosition() {
        return mVideoView == null ? 0 : mVideoView.getCurrentPosition();
    }

    public void release() {
        if (mVideoView != null) {
            mVideoView.stopPlayback();
            mContainer.removeView(mVideoView);
            mVideoView = null;
        }
        mCurrentState = STATE_IDLE;
        if (mController != null) {
            mController.cancelUpdateProgressTimer();
            mController.reset();
        }
        NiceVideoPlayerManager.instance().forget(this);
    }

    private void setState(int state) {
        mCurrentState = state;
        if (mController != null) {
            mController.onPlayStateChanged(state);
            if (state == STATE_PLAYING) {
                mController.startUpdateProgressTimer();
            } else {
                mController.cancelUpdateProgressTimer();
            }
        }
    }
}
