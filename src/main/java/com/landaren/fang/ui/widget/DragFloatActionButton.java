/*
 * Image view that follows the finger by changing its translation, never its layout position.
 * ACTION_DOWN records the raw touch point and the current translation. Moves beyond the touch slop
 * switch to dragging, and each further move sets the translation to its start value plus the
 * finger offset, kept inside the parent. On release after a drag, X animates to the nearer parent
 * side. A release without a drag runs performClick instead.
 */
package com.landaren.fang.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Floating round button that can be dragged around its parent. A touch that doesn't move further
 * than the touch slop is a click; after a drag the button settles against the nearer side edge.
 */
public class DragFloatActionButton extends AppCompatImageView {

    /**
     * Distance in pixels the finger must travel from the down point before the touch counts as a
     * drag.
     */
    private final int mTouchSlop;
    /**
     * Raw screen coordinates are used, so the offset is not changed by the button moving under the
     * finger.
     */
    private float mDownRawX;
    private float mDownRawY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private boolean mDragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setClickable(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownRawX = event.getRawX();
                mDownRawY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                mDragging = false;
                setPressed(true);
                // Returning true on DOWN claims the gesture, so the MOVE and UP events that follow
                // come here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - mDownRawX;
                float dy = event.getRawY() - mDownRawY;
                // Example with a slop of 16 px: dx 10, dy 12 gives 15.6, still a click; dx 12, dy
                // 12 gives 17.0, which starts the drag and clears the pressed look.
                if (!mDragging && Math.hypot(dx, dy) > mTouchSlop) {
                    mDragging = true;
                    setPressed(false);
                }
                if (mDragging) {
                    // The offset is always taken from the down point and the start translation,
                    // not from the last move, so small errors do not add up.
                    moveTo(mStartTranslationX + dx, mStartTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (mDragging) {
                    settleToEdge();
                } else {
                    // Only a touch that never became a drag clicks; CANCEL below never clicks.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                if (mDragging) {
                    settleToEdge();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Keeps the button inside its parent.
     */
    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // Translation limits that keep the button's edges on the parent. Example: parent 1080
            // wide, button left 900 and right 1044 gives X from -900 to 36.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            translationX = Math.max(minX, Math.min(maxX, translationX));
            translationY = Math.max(minY, Math.min(maxY, translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }

    private void settleToEdge() {
        View parent = (View) getParent();
        if (parent == null) {
            return;
        }
        // Example: left 900, width 144, translation -600 gives a centre of 372. That is below half
        // of 1080, so the target is -900, the left edge.
        float centerX = getLeft() + getTranslationX() + getWidth() / 2f;
        float targetX = centerX < parent.getWidth() / 2f ? -getLeft() : parent.getWidth() - getRight();
        // Only X is animated, over 200 ms; Y stays where the drag left it.
        animate().translationX(targetX).setDuration(200).start();
    }
}
