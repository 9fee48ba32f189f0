/*
 * Shows a full-screen delete confirmation built from the shared dial layout, with its prompt and
 * confirm label replaced in code. Callers pass a listener through setData before showing it.
 * onCreateDialog builds and sizes the window, then onActivityCreated wires the views, so the
 * listener is only read when a click arrives. Confirm runs the listener if one is set and then
 * closes; bgView and cancel only close.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landaren.fang.R;

public class ActionDeleteDialog extends DialogFragment {

    private Dialog dialog;
    private Context mContext;
    /**
     * Null-checked at click time, so a dialog shown without setData, or recreated by the system
     * with its fields back to null, still closes without calling out.
     */
    private OnDeleteListener deleteListener;

    public interface OnDeleteListener{
        void onDelete();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.action_dial_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // A transparent background, full-screen size and zero decor padding let the layout draw
        // edge to edge, so the layout's bgView, not the window frame, takes the taps that should
        // close it.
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
        // Views are looked up on the dialog from onCreateDialog, which the fragment has already
        // built by this callback.
        this.InitView();
        super.onActivityCreated(savedInstanceState);
    }

    public void setData(Context context, OnDeleteListener deleteListener){
        this.mContext = context;
        this.deleteListener = deleteListener;
    }

    public void InitView(){
        View bgView = this.dialog.findViewById(R.id.view_bg_call_dialog);
        TextView titleView = (TextView) this.dialog.findViewById(R.id.tv_dialog_desc);
        titleView.setText("确认删除吗？");
        TextView tvCancelView = (TextView) this.dialog.findViewById(R.id.tv_call_cancel);
        TextView tvOkView = (TextView) this.dialog.findViewById(R.id.tv_call);
        tvOkView.setText("确定");
        tvOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(deleteListener != null){
                    deleteListener.onDelete();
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
