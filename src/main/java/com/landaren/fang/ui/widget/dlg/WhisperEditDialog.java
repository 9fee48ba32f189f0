package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Bottom sheet for one memo: "编辑" calls onEdit, "删除" onDelete. Whichever way the sheet
 * closes, lisn.dismiss() is called afterwards.
 */
public class WhisperEditDialog extends DialogFragment {

    private Dialog dialog;

    private lisn listener;

    /**
     * listener may be null; the options then only close the sheet.
     */
    public void setData(lisn listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getActivity();
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.button(context, "编辑", DialogViews.COLOR_TEXT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEdit();
                }
                dismiss();
            }
        }));
        card.addView(DialogViews.divider(context, false));
        card.addView(DialogViews.button(context, "删除", 0xFFE53935, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDelete();
                }
                dismiss();
            }
        }));
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        DialogViews.addCancel(context, card, close);
        dialog = DialogViews.create(context, card, true, close);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (listener != null) {
            listener.dismiss();
        }
    }

    public interface lisn {
        void onEdit();

        void onDelete();

        /**
         * The sheet has closed (after an option, cancel, back or an outside tap).
         */
        void dismiss();
    }
}
