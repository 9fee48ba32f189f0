/*
 * Confirms an assignment with a prompt that embeds a name, in a full-screen dialog. setData stores
 * the context, name and listener. onCreateDialog builds the transparent window, and
 * onActivityCreated fills the prompt and binds clicks, so setData has to run before the dialog is
 * shown. Confirm calls onArrange when a listener exists and then closes; bgView and cancel close
 * without a callback.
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

public class ArrangeLeaderDialog extends DialogFragment {

    private Dialog dialog;
    private lisn listener;
    private Context mContext;
    /**
     * Joined into the prompt by string concatenation, so a null name shows up as the literal text
     * null.
     */
    private String name;


    public interface lisn {
        void onArrange();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.arrange_leader_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // A full-screen transparent window with no decor padding leaves bgView in the layout to
        // catch the closing taps.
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
        // Runs before the superclass call; the dialog it reads was made in onCreateDialog earlier
        // in the lifecycle.
        this.InitView();
        super.onActivityCreated(savedInstanceState);
    }

    public void setData(Context context, String name, lisn listener){
        this.mContext = context;
        this.name = name;
        this.listener = listener;
    }

    public void InitView(){
        View bgView = this.dialog.findViewById(R.id.view_bg_arrange_dialog);
        TextView tvLeader= (TextView) this.dialog.findViewById(R.id.tv_leader);
        TextView tvCancelView = (TextView) this.dialog.findViewById(R.id.tv_arrange_cancel);
        TextView tvArrangeView = (TextView) this.dialog.findViewById(R.id.tv_arrange);
        tvLeader.setText("确认将该项目分配给项目经理"+name+"吗？");
        tvArrangeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A missing listener is tolerated, and the dialog still closes.
                if(listener != null){
                    listener.onArrange();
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
