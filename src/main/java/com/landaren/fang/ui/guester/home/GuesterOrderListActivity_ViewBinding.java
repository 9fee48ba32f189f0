/*
 * Binds four views of the order list screen, the top bar, refresh layout, list and empty-state
 * container, into GuesterOrderListActivity fields and nulls them on unbind. No click listeners are
 * attached here, since row taps go through the adapter. Each lookup throws if the id is absent or
 * the view has another type, naming the field in the error.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class GuesterOrderListActivity_ViewBinding implements Unbinder {
    private GuesterOrderListActivity target;

    @UiThread
    public GuesterOrderListActivity_ViewBinding(GuesterOrderListActivity target) {
        // Uses the decor view as the root, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GuesterOrderListActivity_ViewBinding(GuesterOrderListActivity target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_guester_order_list, "field 'rvOrderList'", RecyclerView.class);
        target.llNullData = Utils.findRequiredViewAsType(source, R.id.ll_null_data, "field 'llNullData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GuesterOrderListActivity target = this.target;
        // Copies the target, then nulls it, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.mSmartRefreshLayout = null;
        target.rvOrderList = null;
        target.llNullData = null;
    }
}
