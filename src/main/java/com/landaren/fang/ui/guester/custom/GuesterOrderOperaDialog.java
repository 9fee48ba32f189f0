/*
 * setData must be called before the dialog is shown, because onCreateDialog reads desc and
 * listener when it builds the view. The card is built from DialogViews helpers, top to bottom:
 * title, message, divider and a two-button bar. Every path out of the dialog ends in dismiss().
 */
package com.landaren.fang.ui.guester.custom;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.dlg.DialogViews;

/**
 * Confirmation for an order action (cancel or remove): shows desc, "确定" calls onEnsure,
 * "取消" and outside taps only close.
 */
public class GuesterOrderOperaDialog extends DialogFragment {

    private Dialog dialog;

    private String desc;
    private OperaListener listener;

    public void setData(Context context, OperaListener listener, String desc) {
        this.listener = listener;
        this.desc = desc;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.text(context, "提示", 18, DialogViews.COLOR_TEXT));
        // A null desc is shown as an empty message.
        TextView tvDesc = DialogViews.text(context, desc == null ? "" : desc, 14, DialogViews.COLOR_TEXT);
        // Keeps the helper's side padding, removes the top padding and adds 20dp below, which
        // separates the message from the divider.
        tvDesc.setPadding(tvDesc.getPaddingLeft(), 0, tvDesc.getPaddingRight(), DialogViews.dp(context, 20));
        card.addView(tvDesc);
        card.addView(DialogViews.divider(context, false));
        TextView tvCancel = DialogViews.button(context, "取消", DialogViews.COLOR_TEXT_LIGHT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView tvEnsure = DialogViews.button(context, "确定", ContextCompat.getColor(context, R.color.colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes; without a listener the button only
                // closes it.
                if (listener != null) {
                    listener.onEnsure();
                }
                dismiss();
            }
        });
        card.addView(DialogViews.buttonBar(context, tvCancel, tvEnsure));
        dialog = DialogViews.create(context, card, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This click listener given to DialogViews.create closes the dialog without
                // calling the listener.
                dismiss();
            }
        });
        return dialog;
    }

    public interface OperaListener {
        void onEnsure();
    }
}
