/*
 * A ViewAnimator fills the FrameLayout and holds one TextView per text, in the same order as
 * mDatas. mRollTask is posted on this view's message queue; it advances one child and posts itself
 * again. mStarted records whether rolling was requested, which is separate from whether a callback
 * is pending. That lets setDatas and re-attachment restart the timer, while detaching only removes
 * the pending callback.
 */
package com.landaren.fang.ui.guester.custom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * One line of text at a time that rolls upwards to the next text every INTERVAL ms while
 * started. A tap reports the index of the text being shown.
 */
public class TextBannerView extends FrameLayout {

    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private static final int TEXT_COLOR = 0xFF1A171B;

    private final ViewAnimator mViewAnimator;
    private final List<String> mDatas = new ArrayList<>();
    private ITextBannerItemClickListener mItemClickListener;
    /**
     * Detaching leaves this flag unchanged, so onAttachedToWindow can resume rolling.
     */
    private boolean mStarted;

    private final Runnable mRollTask = new Runnable() {
        @Override
        public void run() {
            // After the last child, showNext wraps to the first, so the texts cycle until the task
            // is removed.
            mViewAnimator.showNext();
            postDelayed(this, INTERVAL);
        }
    };

    public TextBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextBannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewAnimator = new ViewAnimator(context);
        // Fractions are relative to the view's own height: the new text moves up from one height
        // below, and the old text moves up out of sight.
        mViewAnimator.setInAnimation(slide(1f, 0f));
        mViewAnimator.setOutAnimation(slide(0f, -1f));
        addView(mViewAnimator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mViewAnimator.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null && mDatas.size() > 0) {
                    // The displayed child index equals the text's index in mDatas because the
                    // children are added in list order. Taps are ignored when there are no texts.
                    mItemClickListener.onItemClick(mViewAnimator.getDisplayedChild());
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    /**
     * Replaces the texts and shows the first one. A running banner keeps rolling over the new
     * texts.
     */
    public void setDatas(List<String> datas) {
        mDatas.clear();
        if (datas != null) {
            mDatas.addAll(datas);
        }
        mViewAnimator.removeAllViews();
        for (String text : mDatas) {
            TextView textView = new TextView(getContext());
            textView.setText(text);
            textView.setTextColor(TEXT_COLOR);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            mViewAnimator.addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Restarting also resets the timer, so the first roll over the new texts comes a full
        // INTERVAL after the call.
        if (mStarted) {
            startViewAnimator();
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Starts rolling; a single text stays still.
     */
    public void startViewAnimator() {
        mStarted = true;
        // Removing the callback before posting keeps repeated calls from stacking several timers,
        // which would roll faster than INTERVAL.
        removeCallbacks(mRollTask);
        // With no texts or one text, nothing is posted, but mStarted stays true, so a later
        // setDatas with more texts starts rolling.
        if (mDatas.size() > 1) {
            postDelayed(mRollTask, INTERVAL);
        }
    }

    public void stopViewAnimator() {
        mStarted = false;
        removeCallbacks(mRollTask);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops reposting while the view is off screen.
        removeCallbacks(mRollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Rolling that was started goes on when the banner comes back on screen.
        if (mStarted) {
            startViewAnimator();
        }
    }
}
