/*
 * Plays a single video whose URL and title arrive as the intent extras "videoUrl" and
 * "videoTitle". initView sets up a NiceVideoPlayer with a custom controller that carries the
 * title, an optional thumbnail and an exit callback that closes the activity. onStop releases the
 * player through the shared NiceVideoPlayerManager.
 */
package com.landaren.fang.ui.common;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.landaren.fang.R;
import com.landaren.fang.utils.ImageUtil;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

public class VideoPlayerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        initView();
    }

    private void initView() {
        String videoUrl = getIntent().getStringExtra("videoUrl");
        String videoTitle = getIntent().getStringExtra("videoTitle");
        NiceVideoPlayer nvp_video = (NiceVideoPlayer) findViewById(R.id.nvp_video);
        // The thumbnail is taken from the video URL before setup; a null result leaves the
        // controller without an image.
        Bitmap mVideoImg = ImageUtil.getVideoThumb(videoUrl);
        nvp_video.setPlayerType(111);
        // Playback starts from the beginning instead of a remembered position.
        nvp_video.continueFromLastPosition(false);
        nvp_video.setUp(videoUrl, null);
        CustomVideoPlayerController controller = new CustomVideoPlayerController(this);
        controller.setTitle(videoTitle);
        // Leaving full screen closes the whole activity rather than returning to an inline player.
        controller.setOnExitClickListener(new ExitFullScreenInterface() {
            @Override
            public void exit(View v) {
                finish();
            }
        });
        if (mVideoImg != null) {
            controller.setImageBitmap(mVideoImg);
        }
        nvp_video.setController(controller);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releasing in onStop frees the player whenever the screen leaves view, not only when the
        // activity is destroyed.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }
}
