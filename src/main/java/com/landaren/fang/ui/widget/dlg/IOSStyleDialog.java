/*
 * Shows a title and a description with OK and cancel actions in a full-screen transparent dialog.
 * setData stores the texts and the listener. onCreateDialog builds and sizes the window, and
 * onActivityCreated fills the views and binds clicks. OK calls onOk when a listener is set and
 * then closes; cancel and bgView close without calling it.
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

public class IOSStyleDialog extends DialogFragment {

    private Dialog dialog;
    private Context mContext;
    private String title;
    private String desc;
    private String name;
    /**
     * May be null, because the OK handler checks it before calling onOk.
     */
    private lisn listener;

    public interface lisn{
        void onOk();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ios_style_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // The window fills the screen with a transparent background and no decor padding, so
        // bgView in the layout handles the closing taps.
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
        // InitView reads fields set by setData, so setData has to run before the dialog is shown;
        // a recreated instance gets null texts and no listener.
        this.InitView();
        super.onActivityCreated(savedInstanceState);
    }

    public void setData(Context context, String title,String desc, lisn listener){
        this.mContext = context;
        this.title = title;
        this.desc = desc;
        this.listener = listener;
    }

    public void InitView(){
        View bgView = this.dialog.findViewById(R.id.view_bg_ios_dialog);
        TextView tvTitle = (TextView) this.dialog.findViewById(R.id.tv_title);
        TextView tvDesc = (TextView) this.dialog.findViewById(R.id.tv_desc);
        TextView tvCancelView = (TextView) this.dialog.findViewById(R.id.tv_cancel);
        TextView tvOkView = (TextView) this.dialog.findViewById(R.id.tv_ok);
        tvTitle.setText(title);
        // A null title or desc leaves that text empty.
        tvDesc.setText(desc);
        tvOkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener != null){
                    listener.onOk();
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
