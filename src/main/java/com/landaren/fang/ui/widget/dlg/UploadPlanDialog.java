package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.landaren.fang.R;

/**
 * Asks whether to submit the plan. isExit is handed back unchanged: true when the prompt comes
 * from leaving the screen ("提交" / "直接退出"), false from the submit button ("确定" / "取消").
 * An outside tap only closes the prompt, without a callback.
 */
public class UploadPlanDialog extends DialogFragment {

    private Dialog dialog;

    private lisn listener;
    private boolean isExit;

    public void setData(Context context, lisn listener, boolean isExit) {
        this.listener = listener;
        this.isExit = isExit;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireActivity();
        LinearLayout card = DialogViews.card(context);
        card.addView(DialogViews.text(context, "提示", 18, DialogViews.COLOR_TEXT));
        TextView tvDesc = DialogViews.text(context, isExit ? "方案还未提交，是否提交后退出？" : "确定提交方案吗？", 14, DialogViews.COLOR_TEXT);
        tvDesc.setPadding(tvDesc.getPaddingLeft(), 0, tvDesc.getPaddingRight(), DialogViews.dp(context, 20));
        card.addView(tvDesc);
        card.addView(DialogViews.divider(context, false));
        TextView tvCancel = DialogViews.button(context, isExit ? "直接退出" : "取消", DialogViews.COLOR_TEXT_LIGHT, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel(isExit);
                }
            }
        });
        TextView tvFinish = DialogViews.button(context, isExit ? "提交" : "确定", ContextCompat.getColor(context, R.color.colorPrimary), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onFinish(isExit);
                }
            }
        });
        card.addView(DialogViews.buttonBar(context, tvCancel, tvFinish));
        dialog = DialogViews.create(context, card, false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }

    public interface lisn {
        /**
         * Submit was chosen.
         */
        void onFinish(boolean isExit);

        /**
         * Submit was declined.
         */
        void onCancel(boolean isExit);
    }
}
