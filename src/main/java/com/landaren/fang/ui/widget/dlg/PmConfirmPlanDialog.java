/*
 * Shows a full-screen, transparent bottom sheet that asks the user to confirm a plan. It has the
 * same structure as OrderFinishDialog but uses its own layout and view ids. Confirm calls
 * lisn.onFinish and then closes the sheet. The background and cancel only close it. onCreateDialog
 * sets up the window, and onActivityCreated wires the views through InitView.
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

public class PmConfirmPlanDialog extends DialogFragment {

    private Dialog dialog;

    private Context mContext;
    private String name;
    private lisn listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pm_confirm_plan_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent, full-size window at bottom gravity with no decor padding lets the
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
        // Runs before the super call; the dialog field is already set because the dialog is
        // created before this callback.
        InitView();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The listener is read when confirm is tapped, so setData must run before that tap for the
     * callback to fire.
     */
    public void setData(Context context,lisn listener){
        this.mContext = context;
        this.listener = listener;
    }

    public void InitView(){
        View viewBg = dialog.findViewById(R.id.view_bg_pm_confirm_plan_dialog);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_pm_confirm_plan_cancel);
        TextView tvFinish = (TextView) dialog.findViewById(R.id.tv_pm_confirm_plan_finish);
        tvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, confirm only closes the sheet, the same as cancel.
                if (listener != null){
                    // The callback runs while the dialog is still showing, because dismiss follows
                    // it.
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
     * This is the callback for the confirm button only; cancel and background taps produce no
     * callback.
     */
    public interface lisn{
        void onFinish();
    }
}
