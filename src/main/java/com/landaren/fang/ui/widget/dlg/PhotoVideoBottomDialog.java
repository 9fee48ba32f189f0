/*
 * Shows a full-screen, transparent bottom sheet with a video choice, a photo choice and a cancel
 * button. The video and photo buttons close the sheet and then call the matching lisn method. The
 * background and cancel only close it. setData supplies the listener; without it, the two choice
 * buttons also just close the sheet. onCreateDialog sets up the window, and onActivityCreated
 * wires the views through InitView.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.landaren.fang.R;

public class PhotoVideoBottomDialog extends DialogFragment {

    private Dialog dialog;

    private lisn listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.photo_video_bottom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        // The transparent, full-size window anchored at the bottom with zero decor padding lets
        // the layout draw the backdrop and sheet edge to edge.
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
        // The dialog field is set here, because the framework builds the dialog before this
        // callback.
        InitView();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The listener is a plain field read at tap time, so it only needs to be set before a choice
     * is made.
     */
    public void setData(lisn listener){
        this.listener = listener;
    }

    public void InitView(){
        View viewBg = dialog.findViewById(R.id.view_bg_pv_dialog);
        TextView tvVideo = (TextView) dialog.findViewById(R.id.tv_video);
        TextView tvPhoto = (TextView) dialog.findViewById(R.id.tv_photo);
        TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);

        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Here dismiss comes before the callback, the reverse of the confirm dialogs in
                // this package, so the sheet is already closing when onVideo runs.
                dismiss();
                if (listener != null){
                    listener.onVideo();
                }
            }
        });
        // The photo button follows the same order: it dismisses first and then calls onPhoto if a
        // listener is set.
        tvPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (listener != null){
                    listener.onPhoto();
                }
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
     * Each of the two methods matches one choice button; cancel and background taps report
     * nothing.
     */
    public interface lisn{
        void onPhoto();
        void onVideo();
    }
}
