package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.landaren.fang.R;

/**
 * Builds the code-made dialogs of the app the same way as the layout-based ones in this package:
 * a full-screen transparent window, a dimmed background that takes outside taps, and a white card
 * at the bottom (sheets) or in the middle (prompts).
 */
public final class DialogViews {

    public static final int COLOR_TEXT = 0xFF1A171B;
    public static final int COLOR_TEXT_LIGHT = 0xFF999999;
    public static final int COLOR_DIVIDER = 0xFFEEEEEE;
    public static final int COLOR_DIM = 0x66000000;

    /**
     * A full-screen dialog showing card over a dimmed background. A tap on the background runs
     * onBackgroundClick (null: nothing).
     */
    public static Dialog create(Context context, LinearLayout card, boolean bottom, View.OnClickListener onBackgroundClick) {
        return create(context, R.style.myTransparent, card, bottom, onBackgroundClick);
    }

    /**
     * As above with the given dialog theme.
     */
    public static Dialog create(Context context, int themeResId, LinearLayout card, boolean bottom, View.OnClickListener onBackgroundClick) {
        Dialog dialog = new Dialog(context, themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        FrameLayout root = new FrameLayout(context);
        View bg = new View(context);
        bg.setBackgroundColor(COLOR_DIM);
        bg.setOnClickListener(onBackgroundClick);
        root.addView(bg, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        GradientDrawable cardBg = new GradientDrawable();
        cardBg.setColor(Color.WHITE);
        float r = dp(context, 10);
        cardBg.setCornerRadii(bottom ? new float[]{r, r, r, r, 0, 0, 0, 0} : new float[]{r, r, r, r, r, r, r, r});
        card.setBackground(cardBg);
        card.setClickable(true);
        FrameLayout.LayoutParams cardParams;
        if (bottom) {
            cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        } else {
            cardParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            cardParams.leftMargin = dp(context, 40);
            cardParams.rightMargin = dp(context, 40);
        }
        root.addView(card, cardParams);

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams wl = window.getAttributes();
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wl);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
        }
        return dialog;
    }

    public static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        return card;
    }

    /**
     * A centred text row of the given size and colour, with the usual padding.
     */
    public static TextView text(Context context, CharSequence text, float sp, int color) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setGravity(Gravity.CENTER);
        int h = dp(context, 20);
        int v = dp(context, 14);
        tv.setPadding(h, v, h, v);
        return tv;
    }

    /**
     * A tappable row (sheet option or prompt button).
     */
    public static TextView button(Context context, CharSequence text, int color, View.OnClickListener onClick) {
        TextView tv = text(context, text, 16, color);
        tv.setClickable(true);
        tv.setOnClickListener(onClick);
        return tv;
    }

    public static View divider(Context context, boolean vertical) {
        View line = new View(context);
        line.setBackgroundColor(COLOR_DIVIDER);
        int px = Math.max(1, dp(context, 0.5f));
        line.setLayoutParams(vertical
                ? new LinearLayout.LayoutParams(px, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        return line;
    }

    /**
     * Two buttons side by side with a divider, as at the foot of a prompt.
     */
    public static LinearLayout buttonBar(Context context, TextView left, TextView right) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        if (left != null) {
            bar.addView(left, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(divider(context, true));
        }
        bar.addView(right, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return bar;
    }

    /**
     * A grey gap and a "取消" row, as at the foot of a sheet.
     */
    public static void addCancel(Context context, LinearLayout card, View.OnClickListener onCancel) {
        View gap = new View(context);
        gap.setBackgroundColor(COLOR_DIVIDER);
        card.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 8)));
        card.addView(button(context, "取消", COLOR_TEXT_LIGHT, onCancel));
    }

    public static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
