/*
 * Presents a web page that the user has to accept or reject, in a modal dialog. onCreateDialog
 * blocks outside touches and the back key, so the two buttons are the only way out.
 * onActivityCreated configures the WebView and loads the page. Each button calls the matching
 * listener method and then closes, so setData must provide the listener before the dialog is
 * shown.
 */
package com.landaren.fang.ui.widget.dlg;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.landaren.fang.R;

public class FirstLoginProtocolDialog extends DialogFragment {

    private Dialog dialog;
    /**
     * Required, because both buttons call it without a null check.
     */
    private lisn listener;

    public interface lisn{
        void reject();
        void aggree();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(),R.style.myTransparent);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_firstloginprotocol_dialog);
        dialog.setCanceledOnTouchOutside(false);
        // Swallow the back key so the protocol has to be answered with a button
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    // Returning true consumes both the down and up events of back, so the dialog
                    // never cancels from it.
                    return true;
                }
                return false;
            }
        });
        return dialog;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        this.InitView();
        super.onActivityCreated(savedInstanceState);
    }

    public void setData(lisn listener){
        this.listener = listener;
    }


    public void InitView(){
        WebView webView = (WebView) this.dialog.findViewById(R.id.webView_protocol);
        TextView rejectView = (TextView) this.dialog.findViewById(R.id.tv_protocol_reject);
        TextView aggreeView = (TextView) this.dialog.findViewById(R.id.tv_protocol_aggree);

        initWebView(webView);
        webView.loadUrl("https://m.fixapp.example/static/privacy-protocol.html");
        rejectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.reject();
                dismiss();
            }
        });
        aggreeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.aggree();
                dismiss();
            }
        });
    }

    private void initWebView(WebView webView) {
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // JavaScript and DOM storage let the page's scripts run and keep local state.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setSupportZoom(true);

        // A wide viewport with overview mode scales the page to fit the dialog's width.
        webView.getSettings().setUseWideViewPort(true);

        webView.getSettings().setLoadWithOverviewMode(true);

        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);

        webView.getSettings().setBlockNetworkImage(false);

        // Text zoom is a percentage, so 300 renders text at three times the default size.
        webView.getSettings().setTextZoom(300);

        // setMixedContentMode exists only from API 21, so older devices skip it; this mode lets an
        // HTTPS page load HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

    }
}
