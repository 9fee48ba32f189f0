/*
 * Shows a full-screen, transparent bottom sheet that asks the user to confirm finishing. The
 * confirm button calls the caller's lisn callback and then closes the sheet. The background and
 * the cancel button only close it. onCreateDialog sets up the window and layout, and
 * onActivityCreated wires the three views through InitView.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landaren.fang.R;

public class OrderFinishDialog extends DialogFragment {

    private Dialog dialog;

    private Context mContext;
    private String name;
    private lisn listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.order_finish_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent, full-size window anchored at the bottom with no decor padding lets the
        // layout draw its own dimmed backdrop and sheet.
        window.setBackgroundDrawable(new ColorDrawable(0x00000000));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The dialog field is already set here, because the framework creates the dialog before
        // this callback.
        InitView();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The listener is stored in a plain field and read when confirm is tapped, so setData only
     * needs to run before that tap.
     */
    public void setData(Context context,lisn listener){
        this.mContext = context;
        this.listener = listener;
    }

    public void InitView(){
        View viewBg = dialog.findViewById(R.id.view_bg_finish_dialog);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_finish_cancel);
        TextView tvFinish = (TextView) dialog.findViewById(R.id.tv_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The null check lets the sheet be shown without setData; in that case confirm
                // behaves exactly like cancel.
                if (listener != null){
                    // The callback runs before dismiss, so the dialog is still showing while the
                    // caller handles the finish.
                    listener.onFinish();
                }
                dismiss();
            }
        });

        viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

    }

    /**
     * This is the callback for the confirm button. It has a single method, so cancel and
     * background taps produce no callback.
     */
    public interface lisn{
        void onFinish();
    }
}
