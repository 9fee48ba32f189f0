/*
 * Builds every view in code on top of NiceVideoPlayerController and drives them from one field,
 * mPlayState. Each state handed to onPlayStateChanged, and the idle state set by reset, is stored
 * there and then drawn by showState. A click on the centre button reads the same field to decide
 * which call to make on the attached mNiceVideoPlayer, which comes from the base controller and
 * may still be null. updateProgress only rewrites the time text. The title, cover bitmap and exit
 * listener come from the caller and can be set at any time.
 */
package com.landaren.fang.ui.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerController;

/**
 * Player controls for VideoPlayerActivity: a top bar with an exit button and the title, the
 * video's cover until playback starts, a centre button that plays, pauses, resumes and replays,
 * and the played time. The exit button goes to the ExitFullScreenInterface.
 */
public class CustomVideoPlayerController extends NiceVideoPlayerController {

    /**
     * The cover is shown from construction until a prepared or playing state hides it, and reset
     * shows it again.
     */
    private final ImageView mCoverView;
    private final TextView mTitleView;
    private final TextView mPlayView;
    private final TextView mStateView;
    private final TextView mTimeView;

    private ExitFullScreenInterface mExitInterface;
    /**
     * Starts idle, so the showState call at the end of the constructor takes its default branch: a
     * visible play arrow and an empty status line.
     */
    private int mPlayState = NiceVideoPlayer.STATE_IDLE;

    public CustomVideoPlayerController(Context context) {
        super(context);

        mCoverView = new ImageView(context);
        mCoverView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mCoverView.setBackgroundColor(Color.BLACK);
        // The cover is added first, so the bar, button and texts added after it are drawn over it.
        addView(mCoverView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout topBar = new LinearLayout(context);
        topBar.setOrientation(LinearLayout.HORIZONTAL);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        topBar.setBackgroundColor(0x66000000);
        TextView exitView = new TextView(context);
        exitView.setText("‹");
        exitView.setTextColor(Color.WHITE);
        exitView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        exitView.setPadding(dp(16), 0, dp(16), dp(4));
        exitView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Until setOnExitClickListener is called, the back arrow does nothing.
                if (mExitInterface != null) {
                    mExitInterface.exit(v);
                }
            }
        });
        topBar.addView(exitView);
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        // A zero width with weight 1 gives the title all the bar space left after the arrow; with
        // a single line and end ellipsis, a long title is cut rather than wrapped.
        topBar.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, dp(48), Gravity.TOP));

        mPlayView = new TextView(context);
        mPlayView.setGravity(Gravity.CENTER);
        mPlayView.setTextColor(Color.WHITE);
        mPlayView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        GradientDrawable playBg = new GradientDrawable();
        playBg.setShape(GradientDrawable.OVAL);
        playBg.setColor(0x88000000);
        mPlayView.setBackground(playBg);
        mPlayView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onPlayClick();
            }
        });
        // The 64dp square with an oval background makes a round button fixed in the centre.
        addView(mPlayView, new LayoutParams(dp(64), dp(64), Gravity.CENTER));

        mStateView = new TextView(context);
        mStateView.setTextColor(Color.WHITE);
        mStateView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        LayoutParams stateParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        stateParams.bottomMargin = dp(40);
        addView(mStateView, stateParams);

        mTimeView = new TextView(context);
        mTimeView.setTextColor(Color.WHITE);
        mTimeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        LayoutParams timeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM);
        timeParams.rightMargin = dp(16);
        timeParams.bottomMargin = dp(16);
        addView(mTimeView, timeParams);

        // A tap on the picture while playing brings the pause button back.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playing is the only state in which showState hides the button, so it is also the
                // only state where tapping the picture toggles it. In every other state the tap
                // has no effect.
                if (mPlayState == NiceVideoPlayer.STATE_PLAYING) {
                    mPlayView.setVisibility(mPlayView.getVisibility() == VISIBLE ? GONE : VISIBLE);
                }
            }
        });
        // Without this call the views would show no glyph until the first state change.
        showState();
    }

    public void setTitle(String title) {
        // Null is shown as an empty title instead of being passed to the TextView.
        mTitleView.setText(title == null ? "" : title);
    }

    /**
     * The cover shown until the video plays.
     */
    public void setImageBitmap(Bitmap bitmap) {
        mCoverView.setImageBitmap(bitmap);
    }

    public void setOnExitClickListener(ExitFullScreenInterface exitInterface) {
        this.mExitInterface = exitInterface;
    }

    private void onPlayClick() {
        // Taps before a player is attached are ignored.
        if (mNiceVideoPlayer == null) {
            return;
        }
        // Idle starts playback and playing pauses it. Paused, completed and error all call
        // restart. Preparing, prepared and any other state do nothing; showState already hides the
        // button while preparing.
        switch (mPlayState) {
            case NiceVideoPlayer.STATE_IDLE:
                mNiceVideoPlayer.start();
                break;
            case NiceVideoPlayer.STATE_PLAYING:
                mNiceVideoPlayer.pause();
                break;
            case NiceVideoPlayer.STATE_PAUSED:
            case NiceVideoPlayer.STATE_COMPLETED:
            case NiceVideoPlayer.STATE_ERROR:
                mNiceVideoPlayer.restart();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPlayStateChanged(int playState) {
        // The state is stored before drawing, so both click handlers act on the new state.
        mPlayState = playState;
        showState();
    }

    @Override
    protected void updateProgress() {
        if (mNiceVideoPlayer == null) {
            return;
        }
        // For example, a position of 65,000 ms and a duration of 3,600,500 ms give "01:05 /
        // 60:00".
        mTimeView.setText(formatTime(mNiceVideoPlayer.getCurrentPosition()) + " / " + formatTime(mNiceVideoPlayer.getDuration()));
    }

    @Override
    protected void reset() {
        // Returns the controls to the constructor's look: cover visible, time cleared and, through
        // the default branch, the play arrow shown.
        mPlayState = NiceVideoPlayer.STATE_IDLE;
        mCoverView.setVisibility(VISIBLE);
        mTimeView.setText("");
        showState();
    }

    private static String formatTime(long millis) {
        // Negative times show as 0. Integer division drops the part of a second left over. Minutes
        // do not roll into hours, so 3,725,000 ms gives 3725 s and "62:05".
        long seconds = Math.max(0, millis) / 1000;
        return String.format(java.util.Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    private void showState() {
        switch (mPlayState) {
            case NiceVideoPlayer.STATE_PREPARING:
                mPlayView.setVisibility(GONE);
                mStateView.setText("正在准备...");
                break;
            case NiceVideoPlayer.STATE_PREPARED:
            case NiceVideoPlayer.STATE_PLAYING:
                // The cover is hidden from prepared onwards; paused, completed and error do not
                // bring it back, only reset does.
                mCoverView.setVisibility(GONE);
                // The pause glyph is set while the button is hidden, so a tap on the picture
                // reveals it already showing the right symbol.
                mPlayView.setText("❚❚");
                mPlayView.setVisibility(GONE);
                mStateView.setText("");
                break;
            case NiceVideoPlayer.STATE_PAUSED:
                mPlayView.setText("▶");
                mPlayView.setVisibility(VISIBLE);
                mStateView.setText("");
                break;
            case NiceVideoPlayer.STATE_COMPLETED:
                mPlayView.setText("↻");
                mPlayView.setVisibility(VISIBLE);
                mStateView.setText("播放完成");
                break;
            case NiceVideoPlayer.STATE_ERROR:
                mPlayView.setText("↻");
                mPlayView.setVisibility(VISIBLE);
                mStateView.setText("播放出错，点击重试");
                break;
            default:
                mPlayView.setText("▶");
                mPlayView.setVisibility(VISIBLE);
                mStateView.setText("");
                break;
        }
    }

    private int dp(float value) {
        // The cast truncates the pixel value, so 8dp at a density of 1.5 gives 12px and 7dp gives
        // 10px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
