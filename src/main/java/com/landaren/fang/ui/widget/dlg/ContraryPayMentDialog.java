/*
 * Shows a full-screen confirmation with one confirm action. It is built on the AndroidX
 * DialogFragment, so it has to be shown through an AndroidX fragment manager. setData stores the
 * listener before showing. onCreateDialog builds a transparent window filling the screen, and
 * onActivityCreated binds the views. Confirm calls onEnsure when a listener is set and then
 * closes; bgView and cancel close without calling it.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.landaren.fang.R;

public class ContraryPayMentDialog extends DialogFragment {

    private Dialog dialog;
    private Context mContext;
    private String name;
    private lisn listener;


    public interface lisn {
        void onEnsure();
    }

    /**
     * Annotated non-null for the AndroidX contract; it returns the dialog it has just built.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.contrary_payment_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // Sizing the window to the screen and removing the decor padding lets the layout cover the
        // window fully, so its bgView takes the taps that close it.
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

    public void onActivityCreated(Bundle savedInstanceState) {
        // Needs the dialog from onCreateDialog, which is already built when this runs.
        this.InitView();
        super.onActivityCreated(savedInstanceState);
    }

    public void setData(Context context, lisn listener){
        this.mContext = context;
        this.listener = listener;
    }

    public void InitView(){
        View bgView = this.dialog.findViewById(R.id.view_bg_finish_dialog);
        TextView tvCancelView = (TextView) this.dialog.findViewById(R.id.tv_finish_cancel);
        TextView tvOkView = (TextView) this.dialog.findViewById(R.id.tv_finish);
        tvOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener just means confirm only closes the dialog.
                if(listener != null){
                    listener.onEnsure();
                }
                dismiss();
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
