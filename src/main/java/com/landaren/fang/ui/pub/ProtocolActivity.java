/*
 * Shows the user agreement dialog as soon as the screen opens and acts on the choice. initView
 * applies a transparent colour scheme and calls showCheckProtocol, which hides the keyboard and
 * shows a FirstLoginProtocolDialog. Rejecting records false in GlobalData and ends the process.
 * Agreeing records true and routes to the login screen with an empty argument.
 */
package com.landaren.fang.ui.pub;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.landaren.fang.R;
import com.landaren.fang.base.BaseActivity;
import com.landaren.fang.global.GlobalData;
import com.landaren.fang.global.RouteTable;
import com.landaren.fang.ui.widget.dlg.FirstLoginProtocolDialog;

@Route(path = "/pub/protocol")
public class ProtocolActivity extends BaseActivity<ProtocolPresenter> implements ProtocolContract.View {


    @Override
    protected void initInjector() {
        // Lets the activity component fill this activity's injected fields, including the
        // presenter.
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        showTransColor();
        showCheckProtocol();
    }

    /**
     * 展示协议
     */
    public void showCheckProtocol() {
        hideSoftKeyboard(this);

        FirstLoginProtocolDialog mDlg = new FirstLoginProtocolDialog();
        if (mDlg.getDialog() == null || !mDlg.getDialog().isShowing()) {
            // The listener passed to setData decides what happens after the user chooses in the
            // dialog.
            mDlg.setData(new FirstLoginProtocolDialog.lisn() {
                @Override
                public void reject() {
                    GlobalData.getInstance().setProtocolShow(false);
                    System.exit(0);
                    android.os.Process.killProcess(android.os.Process.myPid());
                }

                @Override
                public void aggree() {
                    GlobalData.getInstance().setProtocolShow(true);
                    RouteTable.toLogin("");
                }
            });

            // The dialog is shown through the framework FragmentManager of getActivity() under the
            // tag "dlg".
            mDlg.show(getActivity().getFragmentManager(), "dlg");
        }
    }
}
