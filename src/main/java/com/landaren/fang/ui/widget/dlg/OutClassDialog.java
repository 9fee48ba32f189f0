/*
 * Shows a modal dialog with caller-supplied text and two buttons. Each button reports the choice
 * to the lisn callback and then closes the dialog. Neither outside taps nor the back key close it,
 * so the user leaves through a button and the caller hears either cancel or immediately. setData
 * must run before the fragment reaches onActivityCreated, because InitView reads the text then.
 * The listener it passes must be non-null, because both buttons call it directly.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.landaren.fang.R;

public class OutClassDialog extends DialogFragment {

    private Dialog dialog;
    private CharSequence dialogContent;
    private lisn listener;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_outclass_dialog);
        // Outside taps are ignored; together with the key listener below, this leaves the two
        // buttons as the only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        // Swallow the back key so the dialog can only be closed by its buttons
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true marks the back event as handled, so the dialog's default cancel
                // never runs. Every other key returns false and keeps its normal handling.
                if (keyCode == KeyEvent.KEYCODE_BACK){
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        InitView();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The text is read once in InitView, while the listener is read only when a button is tapped.
     */
    public void setData(CharSequence dialogContent,lisn listener){
        this.dialogContent = dialogContent;
        this.dialogContent = dialogContent;
        this.listener = listener;
    }

    public void InitView(){
        TextView tvContent = (TextView) dialog.findViewById(R.id.tv_out_class_content);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_dialog_cancel);
        TextView tvImmediately = (TextView) dialog.findViewById(R.id.tv_dialog_immediately);
        // The text is set only once here. Calling setData again after the dialog is set up does
        // not change what is shown.
        tvContent.setText(dialogContent);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is notified before dismiss, so the dialog is still attached while
                // the caller reacts.
                listener.cancel();
                dismiss();
            }
        });
        tvImmediately.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.immediately();
                dismiss();
            }
        });
    }

    /**
     * Each of the two methods matches one button: cancel for the cancel button, and immediately
     * for the other.
     */
    public interface lisn{
        void cancel();
        void immediately();
    }
}
