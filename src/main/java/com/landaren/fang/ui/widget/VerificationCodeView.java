/*
 * Six TextView boxes in a horizontal row lie under an EditText of the same height with transparent
 * text and background. Taps and keys reach the EditText while only the boxes show anything. A
 * LengthFilter caps the text at CODE_LENGTH characters. Each text change runs afterTextChanged,
 * which repaints all boxes through showCode and then calls the listener. onComplete follows
 * onTextChange on every change that leaves the text at full length, not only the first.
 */
package com.landaren.fang.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * SMS code input: a row of CODE_LENGTH digit boxes fed from one hidden EditText that sits on
 * top of them. Every change is reported through onTextChange, and onComplete fires once all boxes
 * are filled.
 */
public class VerificationCodeView extends RelativeLayout {

    /**
     * Sets the number of boxes, the filter limit and the length at which onComplete fires.
     */
    private static final int CODE_LENGTH = 6;
    private static final int COLOR_BOX = 0xFFD8D8D8;
    /**
     * Outline of the box the next digit goes into; the others use COLOR_BOX.
     */
    private static final int COLOR_BOX_CURRENT = 0xFF1A171B;
    private static final int COLOR_TEXT = 0xFF1A171B;

    /**
     * Index i shows character i of the typed text.
     */
    private final TextView[] mBoxes = new TextView[CODE_LENGTH];
    private EditText mEditText;
    private OnCodeFinishListener mOnCodeFinishListener;

    public VerificationCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerificationCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout boxRow = new LinearLayout(context);
        boxRow.setOrientation(LinearLayout.HORIZONTAL);
        int boxSize = dp(44);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextColor(COLOR_TEXT);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            // Zero width with weight 1 shares the row equally among the boxes, after the 10dp
            // margins between them.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, boxSize, 1);
            if (i > 0) {
                lp.leftMargin = dp(10);
            }
            boxRow.addView(box, lp);
            mBoxes[i] = box;
        }
        // The row is added first, so the EditText added next draws on top and gets touches first.
        // With no layout rules, both sit at the top left.
        addView(boxRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The EditText covers the boxes but draws nothing: it only takes focus and key input.
        mEditText = new EditText(context);
        mEditText.setBackgroundColor(Color.TRANSPARENT);
        mEditText.setTextColor(Color.TRANSPARENT);
        mEditText.setCursorVisible(false);
        mEditText.setLongClickable(false);
        // Asks the keyboard for a numeric layout.
        mEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Keeps the text at most CODE_LENGTH long, so afterTextChanged never sees more characters
        // than there are boxes.
        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        // Same height as the boxes, so the EditText covers the whole row.
        LayoutParams etParams = new LayoutParams(LayoutParams.MATCH_PARENT, boxSize);
        addView(mEditText, etParams);
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                showCode(content);
                // Without a listener the boxes still update; only the callbacks are skipped.
                if (mOnCodeFinishListener != null) {
                    mOnCodeFinishListener.onTextChange(VerificationCodeView.this, content);
                    // Example: typing the sixth digit gives onTextChange and then onComplete.
                    // Deleting one digit afterwards gives only onTextChange with five characters.
                    if (content.length() == CODE_LENGTH) {
                        mOnCodeFinishListener.onComplete(VerificationCodeView.this, content);
                    }
                }
            }
        });
        mEditText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the boxes hits the EditText on top, which focuses it and brings the
                // keyboard back if it was hidden.
                showSoftInput();
            }
        });
        // First paint: all boxes empty, with the first one outlined as current.
        showCode("");
    }

    private void showCode(String content) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            mBoxes[i].setText(i < content.length() ? String.valueOf(content.charAt(i)) : "");
            // A new background is built for every box on each change, since the outline colour
            // depends on the current length.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(dp(4));
            // The box the next digit goes into is outlined darker.
            boolean current = i == Math.min(content.length(), CODE_LENGTH - 1);
            bg.setStroke(dp(1), current ? COLOR_BOX_CURRENT : COLOR_BOX);
            bg.setColor(Color.WHITE);
            mBoxes[i].setBackground(bg);
        }
    }

    private void showSoftInput() {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // When no input method service is returned, only the focus is taken.
        if (imm != null) {
            imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Replaces any earlier listener; null turns the callbacks off.
     */
    public void setOnCodeFinishListener(OnCodeFinishListener listener) {
        this.mOnCodeFinishListener = listener;
    }

    public interface OnCodeFinishListener {
        /**
         * Every change of the typed code, complete or not.
         */
        void onTextChange(View view, String content);

        /**
         * All boxes are filled; content is the whole code.
         */
        void onComplete(View view, String content);
    }
}
