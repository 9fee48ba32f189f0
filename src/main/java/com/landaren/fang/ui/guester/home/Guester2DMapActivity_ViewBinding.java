/*
 * Binds the map screen's views onto fields of a Guester2DMapActivity and routes clicks on the
 * location icon and the search-address text to the activity's onClick. The constructor fills the
 * fields and attaches the listeners. unbind clears both the fields and the listeners. It may run
 * once per binding; a second call throws.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

public class Guester2DMapActivity_ViewBinding implements Unbinder {
  private Guester2DMapActivity target;

  /**
   * Kept so unbind can detach this view's click listener later; the activity field mIvLocation is
   * nulled separately.
   */
  private View locationClickView;

  private View searchAddressClickView;

  @UiThread
  public Guester2DMapActivity_ViewBinding(Guester2DMapActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Guester2DMapActivity_ViewBinding(Guester2DMapActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mRvAssociateAddress = Utils.findRequiredViewAsType(source, R.id.rv_guester_associate_address, "field 'mRvAssociateAddress'", RecyclerView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.guester_associate_map, "field 'mMapView'", MapView.class);
    // One lookup serves both the mIvLocation field and the click wiring; the description string
    // appears in the exception ButterKnife raises when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_guester_location, "field 'mIvLocation' and method 'onClick'");
    target.mIvLocation = Utils.castView(view, R.id.iv_guester_location, "field 'mIvLocation'", ImageView.class);
    locationClickView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach the activity's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_guester_center_location, "field 'mIvCenterLocation'", ImageView.class);
    // The search-address text view is looked up only to attach a click listener and is never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.tv_guester_search_address, "method 'onClick'");
    searchAddressClickView = view;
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
    Guester2DMapActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRvAssociateAddress = null;
    target.mMapView = null;
    target.mIvLocation = null;
    target.mIvCenterLocation = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, which
    // reference the activity.
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    searchAddressClickView.setOnClickListener(null);
    searchAddressClickView = null;
  }
}
