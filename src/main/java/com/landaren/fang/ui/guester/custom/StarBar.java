/*
 * setStarMark is the only writer of mStarMark, so the clamping and rounding apply to programmatic
 * marks and touch marks alike. onMeasure sizes the view to exactly five fixed-size stars plus gaps
 * and padding. onDraw rebuilds one shared Path per star and paints it twice: first grey, then gold
 * clipped to the filled fraction. Touch input turns the x position into a fractional mark and
 * sends it back through setStarMark.
 */
package com.landaren.fang.ui.guester.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of STAR_COUNT stars showing a mark from 0 to STAR_COUNT. When clickable, touching or
 * sliding over the row sets the mark, rounded up to whole stars when integer marks are on and to
 * tenths otherwise. Partly filled stars are drawn for fractional marks.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;
    private static final int COLOR_EMPTY = 0xFFE0E0E0;
    private static final int COLOR_FULL = 0xFFFFB400;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStarPath = new Path();
    private final int mStarSize;
    private final int mStarSpacing;

    /**
     * This value always lies in 0..STAR_COUNT and is either whole or rounded to one decimal.
     */
    private float mStarMark;
    private boolean mClickAble;
    private boolean mIntegerMark;

    public StarBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mStarSize = dp(24);
        mStarSpacing = dp(8);
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setClickAble(boolean clickAble) {
        this.mClickAble = clickAble;
    }

    public void setIntegerMark(boolean integerMark) {
        this.mIntegerMark = integerMark;
        // Puts the current mark back through rounding. For example, 3.2 becomes 4 when integer
        // marks are switched on; switching them off afterwards leaves 4.
        setStarMark(mStarMark);
    }

    /**
     * Clamped to 0..STAR_COUNT; rounded up to a whole star when integer marks are on.
     */
    public void setStarMark(float mark) {
        float value = Math.max(0, Math.min(STAR_COUNT, mark));
        if (mIntegerMark) {
            value = (float) Math.ceil(value);
        } else {
            // For example, 3.26 becomes 32.6, rounds to 33 and gives 3.3.
            value = Math.round(value * 10) / 10f;
        }
        // The view redraws only when the mark changes, so repeated move events over the same tenth
        // do not redraw it.
        if (value != mStarMark) {
            mStarMark = value;
            invalidate();
        }
    }

    public float getStarMark() {
        return mStarMark;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With 24dp stars and 8dp gaps the content is 5×24 + 4×8 = 152dp wide and 24dp tall;
        // resolveSize then fits this to the parent's limits.
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mStarSpacing;
        int height = getPaddingTop() + getPaddingBottom() + mStarSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the stars in the space between the top and bottom padding. If that space is
        // shorter than a star, the stars start at the top padding.
        int top = getPaddingTop() + Math.max(0, (getHeight() - getPaddingTop() - getPaddingBottom() - mStarSize) / 2);
        for (int i = 0; i < STAR_COUNT; i++) {
            int left = getPaddingLeft() + i * (mStarSize + mStarSpacing);
            buildStar(left, top);
            mPaint.setColor(COLOR_EMPTY);
            canvas.drawPath(mStarPath, mPaint);
            // With a mark of 3.5, stars 0 to 2 get a fill of 1, star 3 gets 0.5, and star 4 gets 0
            // because -0.5 is clamped.
            float fill = Math.max(0, Math.min(1, mStarMark - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the left part of the square, so the gold star is cut at the
                // fill width. save and restore remove the clip before the next star is drawn.
                canvas.clipRect(left, top, left + mStarSize * fill, top + mStarSize);
                mPaint.setColor(COLOR_FULL);
                canvas.drawPath(mStarPath, mPaint);
                canvas.restore();
            }
        }
    }

    /**
     * Five-pointed star in the square at (left, top).
     */
    private void buildStar(float left, float top) {
        mStarPath.reset();
        float cx = left + mStarSize / 2f;
        float cy = top + mStarSize / 2f;
        float outer = mStarSize / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten points are placed 36° apart, starting straight up at -90°. Even indexes are the
            // outer tips; odd indexes are the inner notches at 0.4 of the radius.
            double angle = Math.toRadians(-90 + i * 36);
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                mStarPath.moveTo(x, y);
            } else {
                mStarPath.lineTo(x, y);
            }
        }
        mStarPath.close();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickAble) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                float x = event.getX() - getPaddingLeft();
                float pitch = mStarSize + mStarSpacing;
                // Example with 24px stars and 8px gaps (pitch 32): at x = 80 the index is 2 and
                // (80-64)/24 ≈ 0.67, giving 2.7, or 3 with integer marks. In a gap, such as x =
                // 58, inStar clamps to 1, giving 2. A touch left of the padding truncates to index
                // 0 with inStar 0. A touch past the last star is capped at 5 by setStarMark.
                int index = (int) (x / pitch);
                float inStar = Math.min(1, Math.max(0, (x - index * pitch) / mStarSize));
                setStarMark(index + inStar);
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
                    // Stops a scrolling parent from taking over the gesture, so sliding along the
                    // row keeps setting the mark.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Consuming the down event is what delivers the following move and up events to
                // this view.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
