package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landaren.fang.R;

/**
 * New-version prompt with the change note. "立即更新" calls update(); "以后再说" calls cancel().
 * A forced update (forced == 1) has no cancel button, can't be dismissed, and stays up after
 * update() so the old version can't be used on.
 */
public class VersionUpdateDialog extends DialogFragment {

    private Dialog dialog;

    private boolean forced;
    private String content;
    private lisn listener;

    /**
     * forced: 1 for a forced update, other values for an optional one. content may be empty.
     */
    public void setData(int forced, String content, lisn listener) {
        this.forced = forced == 1;
        this.content = content;
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout card = DialogViews.card(context);

        TextView tvTitle = DialogViews.text(context, "发现新版本", 18, DialogViews.COLOR_TEXT);
        card.addView(tvTitle);

        // Long notes scroll inside the text view.
        TextView tvContent = DialogViews.text(context, content == null ? "" : content, 14, DialogViews.COLOR_TEXT);
        tvContent.setGravity(Gravity.START);
        tvContent.setPadding(DialogViews.dp(context, 20), 0, DialogViews.dp(context, 20), DialogViews.dp(context, 16));
        tvContent.setMaxLines(12);
        tvContent.setVerticalScrollBarEnabled(true);
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        card.addView(tvContent, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        card.addView(DialogViews.divider(context, false));
        TextView tvCancel = null;
        if (!forced) {
            tvCancel = DialogViews.button(context, "以后再说", DialogViews.COLOR_TEXT_LIGHT, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.cancel();
                    }
                    dismiss();
                }
            });
        }
        TextView tvUpdate = DialogViews.button(context, "立即更新", ContextCompat.getColor(context, R.color.colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.update();
                }
                if (!forced) {
                    dismiss();
                }
            }
        });
        card.addView(DialogViews.buttonBar(context, tvCancel, tvUpdate));

        dialog = DialogViews.create(context, card, false, forced ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(!forced);
        setCancelable(!forced);
        return dialog;
    }

    public interface lisn {
        void update();

        void cancel();
    }
}
