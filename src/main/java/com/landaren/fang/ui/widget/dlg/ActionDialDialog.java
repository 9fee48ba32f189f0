/*
 * Asks the user to confirm a number, then opens the phone dialer with it. setData supplies the
 * Activity context and the number before showing. onCreateDialog sizes a transparent full-screen
 * window, and onActivityCreated binds the clicks. Confirm closes the dialog and then either
 * requests the call permission from the host Activity or, if already granted, launches the dialer;
 * bgView and cancel just close.
 */
package com.landaren.fang.ui.widget.dlg;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.landaren.fang.R;

public class ActionDialDialog extends DialogFragment {

    private Dialog dialog;
    /**
     * Must be an Activity, because the click handler casts it to request the permission.
     */
    private Context mContext;
    /**
     * Appended after tel: exactly as given, with no formatting or escaping.
     */
    private String mobile;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.action_dial_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wl);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        return dialog;
    }

    /**
     * InitView depends on the dialog created in onCreateDialog, which runs before this callback.
     * A dialog the system restores with a recreated screen has lost its number, so it closes.
     */
    public void onActivityCreated(Bundle savedInstanceState) {
        this.InitView();
        super.onActivityCreated(savedInstanceState);
        if (mContext == null) {
            dismiss();
        }
    }

    public void setData(Context context,String mobile){
        this.mContext = context;
        this.mobile = mobile;
    }

    public void InitView(){
        View bgView = this.dialog.findViewById(R.id.view_bg_call_dialog);
        TextView tvCancelView = (TextView) this.dialog.findViewById(R.id.tv_call_cancel);
        TextView tvOkView = (TextView) this.dialog.findViewById(R.id.tv_call);
        tvOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Without the permission it only asks for it, with request code 1 delivered to the
                // host Activity's result callback; the dialer does not open on this tap, so the
                // user has to tap again after granting.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.CALL_PHONE}, 1);
                } else {
                    Intent intent = new Intent();
                    // ACTION_DIAL shows the number in the dialer for the user to place the call;
                    // it does not place the call itself.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:"+mobile));
                    startActivity(intent);
                }
            }
        });

        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvCancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
