/*
 * Binds GuesterConsultPriceActivity's layout views to its fields and sends clicks on two of those
 * views to the activity's onClick. The constructor looks up each view by id under the given root
 * and fails at once if a view is missing or has the wrong type. unbind undoes this work: it clears
 * the activity's fields, detaches both click listeners and may run only once per binding. The two
 * clickable views are held in fields only so that unbind can reach them. Clicks pass through
 * ButterKnife's debouncing listener, which drops a repeat click that comes in before the first one
 * is handled.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

/**
 * The binding holds the activity until unbind, and a null target marks it as already unbound.
 */
public class GuesterConsultPriceActivity_ViewBinding implements Unbinder {
    private GuesterConsultPriceActivity target;

    private View view7f0a0458;
    private View view7f0a0345;

    @UiThread
    public GuesterConsultPriceActivity_ViewBinding(GuesterConsultPriceActivity target) {
        // The one-argument form searches the whole window, so it must run after the layout has
        // been set; otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuesterConsultPriceActivity_ViewBinding(final GuesterConsultPriceActivity target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType call throws if the id is absent or the view is not the
        // requested class, and the quoted text names the field in that error.
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mRvAddrInfoPics = Utils.findRequiredViewAsType(source, R.id.rv_addrinfo_pics, "field 'mRvAddrInfoPics'", RecyclerView.class);
        target.mEtConsultPriceDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_guester_order_consult_price_detail_address, "field 'mEtConsultPriceDetailAddress'", EditText.class);
        target.mEtConsultPriceName = Utils.findRequiredViewAsType(source, R.id.et_guester_order_consult_price_name, "field 'mEtConsultPriceName'", EditText.class);
        target.mEtConsultPricePhone = Utils.findRequiredViewAsType(source, R.id.et_guester_order_consult_price_phone, "field 'mEtConsultPricePhone'", EditText.class);
        target.mEtConsultPriceDesc = Utils.findRequiredViewAsType(source, R.id.et_guester_order_consult_price_desc, "field 'mEtConsultPriceDesc'", EditText.class);
        target.mTvConsultPriceAddressTower = Utils.findRequiredViewAsType(source, R.id.tv_guester_consult_price_address_tower, "field 'mTvConsultPriceAddressTower'", TextView.class);
        target.mTvConsultPriceAddressTowerDetail = Utils.findRequiredViewAsType(source, R.id.tv_guester_consult_price_address_tower_detail, "field 'mTvConsultPriceAddressTowerDetail'", TextView.class);
        // The commit view is both a field and a click source, so it is found once as a plain View,
        // cast separately for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_guester_consult_price_commit, "field 'mConsultPriceCommit' and method 'onClick'");
        target.mConsultPriceCommit = Utils.castView(view, R.id.tv_guester_consult_price_commit, "field 'mConsultPriceCommit'", TextView.class);
        view7f0a0458 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The address row is bound only for its click, and no activity field holds it.
        view = Utils.findRequiredView(source, R.id.rl_guester_consult_price_address, "method 'onClick'");
        view7f0a0345 = view;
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
        GuesterConsultPriceActivity target = this.target;
        // A second call throws instead of silently doing nothing, because the first call nulled
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mRvAddrInfoPics = null;
        target.mEtConsultPriceDetailAddress = null;
        target.mEtConsultPriceName = null;
        target.mEtConsultPricePhone = null;
        target.mEtConsultPriceDesc = null;
        target.mTvConsultPriceAddressTower = null;
        target.mTvConsultPriceAddressTowerDetail = null;
        target.mConsultPriceCommit = null;

        // Removing the listeners stops these views from reaching the activity through the
        // anonymous listeners that capture target.
        view7f0a0458.setOnClickListener(null);
        view7f0a0458 = null;
        view7f0a0345.setOnClickListener(null);
        view7f0a0345 = null;
    }
}
