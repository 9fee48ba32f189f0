/*
 * Binds GuesterHomeFragment's view fields to views found under a layout root and routes clicks
 * from four views to the fragment's single onClick; unbind reverses all of it. The constructor
 * looks up each id under source and fails at once if a required view is missing or has the wrong
 * class. It keeps the four clickable views in its own fields so that unbind can detach their
 * listeners later. unbind may run only once per binding, because the first call clears target and
 * a second call throws.
 */
package com.landaren.fang.ui.guester.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.guester.custom.TextBannerView;
import com.landaren.fang.ui.widget.TopBar;
import com.youth.banner.Banner;

public class GuesterHomeFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, so a null value marks a binding that is already
   * released and is used as the guard.
   */
  private GuesterHomeFragment target;

  /**
   * The four clickable views are held here because two of them (the contact float and the current
   * order layout) have no fragment field, and unbind needs every one to remove its listener.
   */
  private View viewWaitOrderMoreOrder;

  private View viewContactServiceFloat;

  private View viewCurrentVideo;

  private View viewCurrentOrder;

  /**
   * The lookups and listener setup touch views, so the constructor is marked for the main thread.
   */
  @UiThread
  public GuesterHomeFragment_ViewBinding(final GuesterHomeFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent from source or the view is not a TopBar, findRequiredViewAsType throws;
    // the quoted text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mGuestBanner = Utils.findRequiredViewAsType(source, R.id.guester_banner, "field 'mGuestBanner'", Banner.class);
    target.layoutWaitOrder = Utils.findRequiredViewAsType(source, R.id.layout_guester_wait_order, "field 'layoutWaitOrder'", CardView.class);
    // The lookup and the cast are split here so that the raw View can be stored both in the
    // fragment field and in viewWaitOrderMoreOrder for unbind.
    view = Utils.findRequiredView(source, R.id.ll_wait_order_more_order, "field 'mLlWaitOrderMoreOrder' and method 'onClick'");
    target.mLlWaitOrderMoreOrder = Utils.castView(view, R.id.ll_wait_order_more_order, "field 'mLlWaitOrderMoreOrder'", LinearLayout.class);
    viewWaitOrderMoreOrder = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled. All four listeners call the same onClick, so the fragment must tell the views
    // apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCurrentOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_guester_current_order_address, "field 'mTvCurrentOrderAddress'", TextView.class);
    target.mTvCurrentOrderOwner = Utils.findRequiredViewAsType(source, R.id.tv_guester_current_order_owner, "field 'mTvCurrentOrderOwner'", TextView.class);
    target.mTvCurrentOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_guester_current_order_time, "field 'mTvCurrentOrderTime'", TextView.class);
    target.mIvCurrentOrderIcon = Utils.findRequiredViewAsType(source, R.id.iv_guester_current_order_icon, "field 'mIvCurrentOrderIcon'", ImageView.class);
    target.layoutHotProduct = Utils.findRequiredViewAsType(source, R.id.layout_guester_hot_product, "field 'layoutHotProduct'", CardView.class);
    target.rvWaterproofVlog = Utils.findRequiredViewAsType(source, R.id.rv_guester_waterproof_vlog, "field 'rvWaterproofVlog'", RecyclerView.class);
    target.layoutWaterProofVloag = Utils.findRequiredViewAsType(source, R.id.layout_guester_waterproof_vlog, "field 'layoutWaterProofVloag'", CardView.class);
    target.tvWaterproofVlogTitle = Utils.findRequiredViewAsType(source, R.id.tv_guester_waterproof_vlog_title, "field 'tvWaterproofVlogTitle'", TextView.class);
    target.layoutClassicCase = Utils.findRequiredViewAsType(source, R.id.layout_classic_case, "field 'layoutClassicCase'", CardView.class);
    target.textBannerView = Utils.findRequiredViewAsType(source, R.id.text_banner_view, "field 'textBannerView'", TextBannerView.class);
    // As with the more-orders link, the view is looked up once, cast into layoutCurrentVideo and
    // kept raw in viewCurrentVideo.
    view = Utils.findRequiredView(source, R.id.layout_guester_current_video, "field 'layoutCurrentVideo' and method 'onClick'");
    target.layoutCurrentVideo = Utils.castView(view, R.id.layout_guester_current_video, "field 'layoutCurrentVideo'", CardView.class);
    viewCurrentVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCurrentVideo = Utils.findRequiredViewAsType(source, R.id.iv_guester_current_video, "field 'ivCurrentVideo'", ImageView.class);
    target.tvCurrentVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_guester_current_video_title, "field 'tvCurrentVideoTitle'", TextView.class);
    target.tvVideoPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_guester_video_play_num, "field 'tvVideoPlayNum'", TextView.class);
    target.tvVideoPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_guester_video_play_time, "field 'tvVideoPlayTime'", TextView.class);
    target.rvServiceProject = Utils.findRequiredViewAsType(source, R.id.rv_service_project, "field 'rvServiceProject'", RecyclerView.class);
    // There is only a click handler here and no fragment field, so this binding holds the only
    // reference to the view.
    view = Utils.findRequiredView(source, R.id.iv_guester_contact_service_float, "method 'onClick'");
    viewContactServiceFloat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The whole current-order card is clickable, while its text and icon children bound above are
    // only display fields.
    view = Utils.findRequiredView(source, R.id.layout_guester_current_order, "method 'onClick'");
    viewCurrentOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is read into a local and the field is cleared before any other work, so a repeated
    // unbind fails at the guard instead of partly running again.
    GuesterHomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field keeps the fragment from holding on to views after its layout is
    // gone.
    target.mTopBar = null;
    target.mSmartRefreshLayout = null;
    target.mGuestBanner = null;
    target.layoutWaitOrder = null;
    target.mLlWaitOrderMoreOrder = null;
    target.mTvCurrentOrderAddress = null;
    target.mTvCurrentOrderOwner = null;
    target.mTvCurrentOrderTime = null;
    target.mIvCurrentOrderIcon = null;
    target.layoutHotProduct = null;
    target.rvWaterproofVlog = null;
    target.layoutWaterProofVloag = null;
    target.tvWaterproofVlogTitle = null;
    target.layoutClassicCase = null;
    target.textBannerView = null;
    target.layoutCurrentVideo = null;
    target.ivCurrentVideo = null;
    target.tvCurrentVideoTitle = null;
    target.tvVideoPlayNum = null;
    target.tvVideoPlayTime = null;
    target.rvServiceProject = null;

    // The anonymous listeners capture target, so each one is detached before its view reference is
    // dropped; otherwise a view that is still alive would keep the fragment reachable.
    viewWaitOrderMoreOrder.setOnClickListener(null);
    viewWaitOrderMoreOrder = null;
    viewCurrentVideo.setOnClickListener(null);
    viewCurrentVideo = null;
    viewContactServiceFloat.setOnClickListener(null);
    viewContactServiceFloat = null;
    viewCurrentOrder.setOnClickListener(null);
    viewCurrentOrder = null;
  }
}
