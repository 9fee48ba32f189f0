/*
 * Shows a read-only title and description in a full-screen transparent dialog with no buttons.
 * setData stores the two strings before showing, and onActivityCreated copies them into the views.
 * It closes on a bgView tap, an outside touch or the back key.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landaren.fang.R;

public class ExplainDialog extends DialogFragment {

    private Dialog dialog;
    private String title;
    /**
     * Set only through setData; if it is not called first the views get null, which a TextView
     * shows as empty.
     */
    private String desc;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.explain_dialog);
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

    public void onActivityCreated(Bundle savedInstanceState) {
        // Runs first because it relies on the dialog made in onCreateDialog.
        this.InitView();
        super.onActivityCreated(savedInstanceState);
    }

    public void setData(String title,String desc){
        this.title = title;
        this.desc = desc;
    }

    public void InitView(){
        View bgView = this.dialog.findViewById(R.id.view_bg_explain_dialog);
        TextView tvTitle = (TextView) this.dialog.findViewById(R.id.tv_desc_title);
        TextView tvDesc = (TextView) this.dialog.findViewById(R.id.tv_desc);
        tvTitle.setText(title);
        tvDesc.setText(desc);
        // The bgView tap is the only way to close it from within the layout, since no other view
        // gets a listener.
        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
