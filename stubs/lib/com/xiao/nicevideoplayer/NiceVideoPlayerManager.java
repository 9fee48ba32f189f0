/* Stand-in for NiceVideoPlayer (not served): keeps the player that plays now, so it can be released from anywhere. */
package com.xiao.nicevideoplayer;

public class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager sInstance;
    private NiceVideoPlayer mCurrentPlayer;

    private NiceVideoPlayerManager() {
    }

    public static synchronized NiceVideoPlayerManager instance() {
        if (sInstance == null) {
            sInstance = new NiceVideoPlayerManager();
        }
        return sInstance;
    }

    void setCurrentNiceVideoPlayer(NiceVideoPlayer player) {
        if (mCurrentPlayer != player) {
            releaseNiceVideoPlayer();
            mCurrentPlayer = player;
        }
    }

    public void releaseNiceVideoPlayer() {
        NiceVideoPlayer player = mCurrentPlayer;
        mCurrentPlayer = null;
        if (player != null) {
            player.release();
        }
    }

    /** A player that released itself is no longer the current one. */
    void forget(NiceVideoPlayer player) {
        if (mCurrentPlayer == player) {
            mCurrentPlayer = null;
        }
    }
}
