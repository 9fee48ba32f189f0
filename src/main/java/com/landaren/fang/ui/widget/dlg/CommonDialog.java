/*
 * Shows a generic two-button prompt whose title, body and button labels all come from setData.
 * Unlike the other dialogs here, it keeps the theme's window size. onActivityCreated copies the
 * stored values into the views and hides the left button in single mode. It maps the left button
 * to reject and the right to allow, and each one closes the dialog afterward.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.landaren.fang.R;

public class CommonDialog extends DialogFragment {

    private Dialog dialog;
    private CharSequence title;
    private CharSequence content;
    /**
     * True gives a one-button dialog in which only the right (allow) button remains.
     */
    private boolean single;
    private CharSequence cancelButtonText;
    private CharSequence sureButtonText;
    /**
     * Called without a null check, so setData must supply a listener before either button is
     * tapped.
     */
    private lisn listener;

    public interface lisn{
        void allow();
        void reject();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_common_dialog);
        // A touch outside cancels the dialog with neither reject nor allow called.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        this.InitView();
        super.onActivityCreated(savedInstanceState);
    }

    public void setData(CharSequence  title, CharSequence  content, boolean single, CharSequence  cancelButtonText, CharSequence  sureButtonText, lisn listener){
        this.title = title;
        this.content = content;
        this.single = single;
        this.cancelButtonText = cancelButtonText;
        this.sureButtonText = sureButtonText;
        this.listener = listener;
    }


    public void InitView(){
        TextView tvTitle = (TextView) this.dialog.findViewById(R.id.tv_common_title);
        TextView tvContent = (TextView) this.dialog.findViewById(R.id.tv_common_content);
        TextView tvLeft = (TextView) this.dialog.findViewById(R.id.tv_common_reject);
        TextView tvRight = (TextView) this.dialog.findViewById(R.id.tv_common_allow);

        // CharSequence fields let callers pass styled text, which goes straight to the views.
        tvTitle.setText(title);
        tvContent.setText(content);
        tvLeft.setText(cancelButtonText);
        tvRight.setText(sureButtonText);
        if(single){
            tvLeft.setVisibility(View.GONE);
        }else{
            tvLeft.setVisibility(View.VISIBLE);
        }
        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.reject();
                dismiss();
            }
        });

        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.allow();
                dismiss();
            }
        });
    }

}
