/*
 * setList copies the files and builds one FrameLayout tile per file, each a thumbnail with a
 * centred mark icon. onMeasure gives every tile the same square size, and onLayout places the
 * tiles left to right, row by row. A tap goes to onFileClick, which branches on the file type. At
 * most one MediaPlayer is held at a time, with mPlayingMark pointing at its tile's mark. stopAudio
 * alone clears both, and it runs on setList, on completion, on error, on a second tap and on
 * detach.
 */
package com.landaren.fang.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.landaren.fang.R;
import com.landaren.fang.net.bean.HomeWorkFileModel;
import com.landaren.fang.ui.common.AudioResetInterface;
import com.landaren.fang.ui.common.VideoPlayerActivity;
import com.landaren.fang.utils.ImageUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only grid of attached files, three square thumbnails a row. Types as everywhere in the app:
 * 1 picture (tap: full-screen view), 2 audio (tap: play here, tap again: stop), 3 video (tap:
 * VideoPlayerActivity). When a played audio stops or ends, the AudioResetInterface given with the
 * list is told.
 */
public class MultiFileImageView extends ViewGroup {

    /**
     * Drives both the tile width in onMeasure and the column and row of each child in onLayout.
     */
    private static final int COLUMNS = 3;
    private static final int TYPE_PIC = 1;
    private static final int TYPE_AUDIO = 2;
    private static final int TYPE_VIDEO = 3;

    /**
     * Same 4dp gap between columns and between rows.
     */
    private final int mGap;
    /**
     * Own list, so later adds or removes on the caller's list do not change what is shown.
     */
    private final List<HomeWorkFileModel> mFiles = new ArrayList<>();
    private AudioResetInterface mAudioResetInterface;

    /**
     * Non-null only from a successful playAudio until the next stopAudio.
     */
    private MediaPlayer mMediaPlayer;
    /**
     * Mark of the tile whose audio is playing. Comparing it tells a second tap on the same tile
     * from a tap on another audio tile.
     */
    private ImageView mPlayingMark;

    public MultiFileImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultiFileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mGap = dp(4);
    }

    /**
     * Replaces the shown files (null or empty shows none). Stops an audio this view was playing.
     */
    public void setList(List<HomeWorkFileModel> list, AudioResetInterface audioResetInterface) {
        // Runs before the interface is replaced, so the reset from stopping the old audio goes to
        // the old interface.
        stopAudio();
        this.mAudioResetInterface = audioResetInterface;
        mFiles.clear();
        if (list != null) {
            mFiles.addAll(list);
        }
        removeAllViews();
        for (HomeWorkFileModel model : mFiles) {
            addView(createTile(model));
        }
        requestLayout();
    }

    private View createTile(final HomeWorkFileModel model) {
        Context context = getContext();
        FrameLayout tile = new FrameLayout(context);
        tile.setBackgroundColor(0xFFF2F2F2);

        ImageView thumb = new ImageView(context);
        thumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        tile.addView(thumb, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        final ImageView mark = new ImageView(context);
        // 32dp icon centred on the tile. It stays hidden unless the file is a video or its audio
        // is playing.
        FrameLayout.LayoutParams markParams = new FrameLayout.LayoutParams(dp(32), dp(32), Gravity.CENTER);
        tile.addView(mark, markParams);
        mark.setVisibility(GONE);

        // Audio gets a local placeholder. Every other type, unknown ones included, has its path
        // loaded through Glide, and only video also shows the play mark.
        int type = model.getType();
        if (type == TYPE_AUDIO) {
            thumb.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            thumb.setImageResource(R.drawable.icon_audio_placeholder);
        } else {
            Glide.with(this).load(model.getPicabsolutepath()).centerCrop().into(thumb);
            if (type == TYPE_VIDEO) {
                mark.setImageResource(android.R.drawable.ic_media_play);
                mark.setVisibility(VISIBLE);
            }
        }

        tile.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tile's own mark is passed along so the audio branch can tell which tile is
                // playing.
                onFileClick(model, mark);
            }
        });
        return tile;
    }

    private void onFileClick(HomeWorkFileModel model, ImageView mark) {
        String path = model.getPicabsolutepath();
        // With no path the tap does nothing for any type.
        if (path == null || path.length() == 0) {
            return;
        }
        switch (model.getType()) {
            case TYPE_PIC:
                ImageUtil.showBigImage(getContext(), path, 0);
                break;
            case TYPE_AUDIO:
                // Tapping the playing tile only stops it. Tapping another audio tile while one
                // plays stops that one and then starts this one.
                boolean wasThis = mMediaPlayer != null && mPlayingMark == mark;
                stopAudio();
                if (!wasThis) {
                    playAudio(path, mark);
                }
                break;
            case TYPE_VIDEO:
                Intent intent = new Intent(getContext(), VideoPlayerActivity.class);
                intent.putExtra("videoUrl", path);
                intent.putExtra("videoTitle", "");
                getContext().startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void playAudio(String path, ImageView mark) {
        // Each play gets a fresh player; stopAudio releases it.
        MediaPlayer player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once the asynchronous prepare has finished, so the UI
                // thread does not wait for the source.
                mp.start();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                stopAudio();
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Log.e("MultiFileImageView", "audio error " + what + "/" + extra);
                stopAudio();
                // Returning true marks the error as handled, so the completion listener is not
                // called after it.
                return true;
            }
        });
        try {
            player.setDataSource(path);
            player.prepareAsync();
        } catch (IOException | IllegalStateException | IllegalArgumentException e) {
            Log.e("MultiFileImageView", "can't play " + path, e);
            player.release();
            return;
        }
        // State is set right after prepareAsync was accepted. The pause mark therefore already
        // shows while the audio is still preparing.
        mMediaPlayer = player;
        mPlayingMark = mark;
        mark.setImageResource(android.R.drawable.ic_media_pause);
        mark.setVisibility(VISIBLE);
    }

    /**
     * Ends a playing audio, if any, and tells the AudioResetInterface.
     */
    private void stopAudio() {
        if (mMediaPlayer == null) {
            return;
        }
        try {
            mMediaPlayer.stop();
        } catch (IllegalStateException ignored) {
            // stopped before it was prepared
        }
        mMediaPlayer.release();
        mMediaPlayer = null;
        if (mPlayingMark != null) {
            // The mark only hides on the tile that was playing; video tiles never get here because
            // their mark is never stored.
            mPlayingMark.setVisibility(GONE);
            mPlayingMark = null;
        }
        // The reset goes out each time a player is torn down, whichever path started the stop.
        if (mAudioResetInterface != null) {
            mAudioResetInterface.reset();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A player must not outlive the view, so playback ends when the view leaves the window.
        stopAudio();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Tile = (width − horizontal padding − 2 gaps) / 3. Example: width 1080, no padding and a
        // 12 px gap gives (1080 − 24) / 3 = 352. With no width limit the tiles are 100dp and the
        // width is built from them.
        int tile = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? dp(100) : Math.max(0, (width - getPaddingLeft() - getPaddingRight() - mGap * (COLUMNS - 1)) / COLUMNS);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getPaddingLeft() + getPaddingRight() + tile * COLUMNS + mGap * (COLUMNS - 1);
        }
        int count = getChildCount();
        int childSpec = MeasureSpec.makeMeasureSpec(tile, MeasureSpec.EXACTLY);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, childSpec);
        }
        // Rounds up: 4 files give 2 rows, so the height is 2 × 352 + 12 plus padding. No files
        // leave only the padding.
        int rows = (count + COLUMNS - 1) / COLUMNS;
        int height = getPaddingTop() + getPaddingBottom() + (rows > 0 ? rows * tile + (rows - 1) * mGap : 0);
        // resolveSize lets an exact or at-most height spec override the computed height.
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Every child was measured to the same square, so its width serves as the size for
            // both axes.
            int size = child.getMeasuredWidth();
            // Example: child 4 goes to column 1, row 1, so it sits one tile plus one gap from the
            // left and top padding.
            int left = getPaddingLeft() + (i % COLUMNS) * (size + mGap);
            int top = getPaddingTop() + (i / COLUMNS) * (size + mGap);
            child.layout(left, top, left + size, top + size);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
