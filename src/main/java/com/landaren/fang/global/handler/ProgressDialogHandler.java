/*
 * Moves show, hide and label changes for one ProgressDialog onto the main looper. Each public
 * method only posts a message, and handleMessage does the dialog work on the main thread. The
 * dialog is created on the first show and reused after that, and the label and pd fields are
 * shared between the message cases. Messages run in the order they were sent, so a show followed
 * by a hide leaves the dialog dismissed.
 */
package com.landaren.fang.global.handler;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Shows and dismisses a ProgressDialog on the main thread, so show()/hide()/setLabel() may be
 * called from any thread (e.g. from an image compression thread).
 */
public class ProgressDialogHandler extends Handler {

    private static final int SHOW_PROGRESS_DIALOG = 1;
    private static final int DISMISS_PROGRESS_DIALOG = 2;
    private static final int SET_LABEL = 3;

    private final Context context;
    private final boolean cancelable;
    private String label;
    private ProgressDialog pd;

    public ProgressDialogHandler(Context context, String label) {
        this(context, label, true);
    }

    public ProgressDialogHandler(Context context, String label, boolean cancelable) {
        super(Looper.getMainLooper());
        this.context = context;
        this.label = label;
        this.cancelable = cancelable;
    }

    public void show() {
        obtainMessage(SHOW_PROGRESS_DIALOG).sendToTarget();
    }

    public void hide() {
        obtainMessage(DISMISS_PROGRESS_DIALOG).sendToTarget();
    }

    public void setLabel(String label) {
        obtainMessage(SET_LABEL, label).sendToTarget();
    }

    private void initProgressDialog() {
        if (pd == null) {
            pd = new ProgressDialog(context);
            pd.setCancelable(cancelable);
            pd.setCanceledOnTouchOutside(false);
        }
        // The message is set on every show, so a label changed while the dialog was hidden takes
        // effect on the next show.
        pd.setMessage(label);
        // The isShowing check stops repeated show() calls from showing an already visible dialog
        // again.
        if (!pd.isShowing()) {
            pd.show();
        }
    }

    private void dismissProgressDialog() {
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
            case SET_LABEL:
                // The label is stored even when no dialog exists yet, so the first show uses it.
                label = (String) msg.obj;
                if (pd != null) {
                    pd.setMessage(label);
                }
                break;
            default:
                break;
        }
    }
}
