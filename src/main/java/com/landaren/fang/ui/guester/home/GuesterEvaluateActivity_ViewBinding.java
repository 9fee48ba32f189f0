/*
 * Binds GuesterEvaluateActivity's top bar and its three star bars to its fields, and passes clicks
 * on the issue view to onClick through a debouncing listener. unbind clears those fields and
 * detaches the listener, and it may be called only once.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.guester.custom.StarBar;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterEvaluateActivity_ViewBinding implements Unbinder {
    private GuesterEvaluateActivity target;

    /**
     * Kept only so that unbind can detach the issue view's listener.
     */
    private View view7f0a0466;

    @UiThread
    public GuesterEvaluateActivity_ViewBinding(GuesterEvaluateActivity target) {
        // Binding against the decor view needs the layout to be set first; otherwise the required
        // lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuesterEvaluateActivity_ViewBinding(final GuesterEvaluateActivity target, View source) {
        this.target = target;

        View view;
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mSbPlatformSatisfaction = Utils.findRequiredViewAsType(source, R.id.sb_platform_satisfaction, "field 'mSbPlatformSatisfaction'", StarBar.class);
        target.mSbQualitySatisfaction = Utils.findRequiredViewAsType(source, R.id.sb_quality_satisfaction, "field 'mSbQualitySatisfaction'", StarBar.class);
        target.mSbStaffSatisfaction = Utils.findRequiredViewAsType(source, R.id.sb_staff_satisfaction, "field 'mSbStaffSatisfaction'", StarBar.class);
        // The issue view is bound for its click only, and no activity field holds it.
        view = Utils.findRequiredView(source, R.id.tv_guester_evaluate_issue, "method 'onClick'");
        view7f0a0466 = view;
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
        GuesterEvaluateActivity target = this.target;
        // A second call throws because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mSbPlatformSatisfaction = null;
        target.mSbQualitySatisfaction = null;
        target.mSbStaffSatisfaction = null;

        // Detaching the listener stops the retained view from keeping the activity reachable.
        view7f0a0466.setOnClickListener(null);
        view7f0a0466 = null;
    }
}
