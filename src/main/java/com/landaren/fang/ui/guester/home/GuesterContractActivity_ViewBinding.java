/*
 * Binds GuesterContractActivity's top bar, three text fields and commit button to its fields, and
 * passes commit-button clicks to onClick through a debouncing listener. unbind reverses this: it
 * clears the fields and detaches the listener, and it may be called only once.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterContractActivity_ViewBinding implements Unbinder {
    private GuesterContractActivity target;

    /**
     * Kept only so that unbind can detach the commit button's listener.
     */
    private View view7f0a045a;

    @UiThread
    public GuesterContractActivity_ViewBinding(GuesterContractActivity target) {
        // Binding against the decor view needs the layout to be set first; otherwise the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuesterContractActivity_ViewBinding(final GuesterContractActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mEtContractPhone = Utils.findRequiredViewAsType(source, R.id.et_guester_contract_phone, "field 'mEtContractPhone'", EditText.class);
        target.mEtContractName = Utils.findRequiredViewAsType(source, R.id.et_guester_contract_name, "field 'mEtContractName'", EditText.class);
        target.mEtContractIdCard = Utils.findRequiredViewAsType(source, R.id.et_guester_contract_idcard, "field 'mEtContractIdCard'", EditText.class);
        // The message names both the field and the method, so a missing view reports both of its
        // uses.
        view = Utils.findRequiredView(source, R.id.tv_guester_contract_commit, "field 'mTvContractCommit' and method 'onClick'");
        target.mTvContractCommit = Utils.castView(view, R.id.tv_guester_contract_commit, "field 'mTvContractCommit'", TextView.class);
        view7f0a045a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        GuesterContractActivity target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mEtContractPhone = null;
        target.mEtContractName = null;
        target.mEtContractIdCard = null;
        target.mTvContractCommit = null;

        // Detaching the listener stops the retained view from keeping the activity reachable.
        view7f0a045a.setOnClickListener(null);
        view7f0a045a = null;
    }
}
