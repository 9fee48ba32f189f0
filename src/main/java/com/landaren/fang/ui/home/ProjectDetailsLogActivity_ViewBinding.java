/*
 * Connects ProjectDetailsLogActivity's view fields to the views in its layout, and sends every tap
 * on 25 views to the activity's single onClick(View). The constructor finds each view by resource
 * id under a source view, casts it to the field's type and assigns it to the activity. Where
 * clicks are wanted, it attaches a debounced listener and also keeps that view here. unbind()
 * reverses this: it clears the activity's fields, detaches every listener and drops the kept
 * references, and it may run only once per binding.
 */
package com.landaren.fang.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.landaren.fang.R;
import com.landaren.fang.ui.widget.TopBar;

/**
 * Each instance binds exactly one activity. As an Unbinder, it lets the owner release that binding
 * through unbind().
 */
public class ProjectDetailsLogActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects a
   * second call.
   */
  private ProjectDetailsLogActivity target;

  /**
   * Each View field below holds a view that got a click listener, so unbind() can detach it later.
   * For ll_call_owner, ll_call_manager, ll_call_workchief, iv_staffing, ll_receipt and
   * tv_order_log_skip_plan, these are the only references, since the activity has no field for
   * them.
   */
  private View mRlVisitTimeView;

  private View mTvOrderNoView;

  private View mIvOrderQrcodeView;

  private View mLlSignView;

  private View mLlAcceptView;

  private View mLlUploadView;

  private View mLlUploadPicsView;

  private View mLlRejectView;

  private View mLlEditPlanView;

  private View mLlPlanView;

  private View mLlWhisperView;

  private View mLlArrangeWorkleaderView;

  private View mLlArrangeWorkerView;

  private View mLlAdditionView;

  private View mLlRecoverView;

  private View mLlFinishView;

  private View mRlOperateView;

  private View mRlQrcodeView;

  private View mIvDetailOperateView;

  private View mLlCallOwnerView;

  private View mLlCallManagerView;

  private View mLlCallWorkchiefView;

  private View mIvStaffingView;

  private View mLlReceiptView;

  private View mTvOrderLogSkipPlanView;

  /**
   * Searches under the window's decor view, so the activity's content view must already be set
   * when this runs, or the required lookups fail.
   */
  @UiThread
  public ProjectDetailsLogActivity_ViewBinding(ProjectDetailsLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root to search, so the same bindings work against any view hierarchy that
   * holds these ids; must run on the UI thread.
   */
  @UiThread
  public ProjectDetailsLogActivity_ViewBinding(final ProjectDetailsLogActivity target, View source) {
    this.target = target;

    // Scratch holder reused for every view that needs both a typed field and a click listener. Its
    // value is copied into the matching View field before it is overwritten.
    View view;
    // A required lookup throws an IllegalStateException if the id is absent from the source
    // hierarchy, and its message includes the quoted description. The layout must therefore
    // contain every id used here.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", TopBar.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.mViewVisitTime = Utils.findRequiredView(source, R.id.view_visit_time, "field 'mViewVisitTime'");
    // One lookup followed by a cast keeps a single reference for both the typed activity field and
    // the listener. The description names both uses, so a missing view reports the field and the
    // method together.
    view = Utils.findRequiredView(source, R.id.rl_visit_time, "field 'mRlVisitTime' and method 'onClick'");
    // castView throws an IllegalStateException naming the field if the view found is not a
    // RelativeLayout, so changing the widget type in the layout requires changing the field type
    // too.
    target.mRlVisitTime = Utils.castView(view, R.id.rl_visit_time, "field 'mRlVisitTime'", RelativeLayout.class);
    mRlVisitTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one. That state is shared by all such listeners, so two of these
    // views tapped in the same frame produce only one callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same onClick, so the activity must
        // tell the views apart, for example by v.getId(). A tap on tv_order_no arrives with v
        // being the TextView also bound to mTvOrderNo.
        target.onClick(v);
      }
    });
    target.mTvVisitTime = Utils.findRequiredViewAsType(source, R.id.tv_visit_time, "field 'mTvVisitTime'", TextView.class);
    target.mTvOrderFlag = Utils.findRequiredViewAsType(source, R.id.tv_order_flag, "field 'mTvOrderFlag'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_no, "field 'mTvOrderNo' and method 'onClick'");
    target.mTvOrderNo = Utils.castView(view, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    mTvOrderNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvOrderName = Utils.findRequiredViewAsType(source, R.id.tv_order_name, "field 'mTvOrderName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_order_qrcode, "field 'mIvOrderQrcode' and method 'onClick'");
    target.mIvOrderQrcode = Utils.castView(view, R.id.iv_order_qrcode, "field 'mIvOrderQrcode'", ImageView.class);
    mIvOrderQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvDetailStartTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_start_time, "field 'mTvDetailStartTime'", TextView.class);
    target.mTvDetailFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_finish_time, "field 'mTvDetailFinishTime'", TextView.class);
    target.mTvOrderOwner = Utils.findRequiredViewAsType(source, R.id.tv_order_owner, "field 'mTvOrderOwner'", TextView.class);
    target.mIvOrderOwner = Utils.findRequiredViewAsType(source, R.id.iv_order_owner, "field 'mIvOrderOwner'", ImageView.class);
    target.mTvOrderManager = Utils.findRequiredViewAsType(source, R.id.tv_order_manager, "field 'mTvOrderManager'", TextView.class);
    target.mIvOrderManager = Utils.findRequiredViewAsType(source, R.id.iv_order_manager, "field 'mIvOrderManager'", ImageView.class);
    target.mTvOrderWorkchief = Utils.findRequiredViewAsType(source, R.id.tv_order_workchief, "field 'mTvOrderWorkchief'", TextView.class);
    target.mIvOrderWorkchief = Utils.findRequiredViewAsType(source, R.id.iv_order_workchief, "field 'mIvOrderWorkchief'", ImageView.class);
    // Only the RecyclerView itself is bound; its adapter and layout manager are left to the
    // activity.
    target.mRcvDailyList = Utils.findRequiredViewAsType(source, R.id.rcv_daily_list, "field 'mRcvDailyList'", RecyclerView.class);
    // The same four steps repeat for each action layout below: find, cast into the activity field,
    // remember the View for unbind(), attach the forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_sign, "field 'mLlSign' and method 'onClick'");
    target.mLlSign = Utils.castView(view, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    mLlSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_accept, "field 'mLlAccept' and method 'onClick'");
    target.mLlAccept = Utils.castView(view, R.id.ll_accept, "field 'mLlAccept'", LinearLayout.class);
    mLlAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload, "field 'mLlUpload' and method 'onClick'");
    target.mLlUpload = Utils.castView(view, R.id.ll_upload, "field 'mLlUpload'", LinearLayout.class);
    mLlUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upload_pics, "field 'mLlUploadPics' and method 'onClick'");
    target.mLlUploadPics = Utils.castView(view, R.id.ll_upload_pics, "field 'mLlUploadPics'", LinearLayout.class);
    mLlUploadPicsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reject, "field 'mLlReject' and method 'onClick'");
    target.mLlReject = Utils.castView(view, R.id.ll_reject, "field 'mLlReject'", LinearLayout.class);
    mLlRejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_edit_plan, "field 'mLlEditPlan' and method 'onClick'");
    target.mLlEditPlan = Utils.castView(view, R.id.ll_edit_plan, "field 'mLlEditPlan'", LinearLayout.class);
    mLlEditPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_plan, "field 'mLlPlan' and method 'onClick'");
    target.mLlPlan = Utils.castView(view, R.id.ll_plan, "field 'mLlPlan'", LinearLayout.class);
    mLlPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_whisper, "field 'mLlWhisper' and method 'onClick'");
    target.mLlWhisper = Utils.castView(view, R.id.ll_whisper, "field 'mLlWhisper'", LinearLayout.class);
    mLlWhisperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrange_workleader, "field 'mLlArrangeWorkleader' and method 'onClick'");
    target.mLlArrangeWorkleader = Utils.castView(view, R.id.ll_arrange_workleader, "field 'mLlArrangeWorkleader'", LinearLayout.class);
    mLlArrangeWorkleaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_arrange_worker, "field 'mLlArrangeWorker' and method 'onClick'");
    target.mLlArrangeWorker = Utils.castView(view, R.id.ll_arrange_worker, "field 'mLlArrangeWorker'", LinearLayout.class);
    mLlArrangeWorkerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_addition, "field 'mLlAddition' and method 'onClick'");
    target.mLlAddition = Utils.castView(view, R.id.ll_addition, "field 'mLlAddition'", LinearLayout.class);
    mLlAdditionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recover, "field 'mLlRecover' and method 'onClick'");
    target.mLlRecover = Utils.castView(view, R.id.ll_recover, "field 'mLlRecover'", LinearLayout.class);
    mLlRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_finish, "field 'mLlFinish' and method 'onClick'");
    target.mLlFinish = Utils.castView(view, R.id.ll_finish, "field 'mLlFinish'", LinearLayout.class);
    mLlFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operate, "field 'mRlOperate' and method 'onClick'");
    target.mRlOperate = Utils.castView(view, R.id.rl_operate, "field 'mRlOperate'", RelativeLayout.class);
    mRlOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qrcode, "field 'mRlQrcode' and method 'onClick'");
    target.mRlQrcode = Utils.castView(view, R.id.rl_qrcode, "field 'mRlQrcode'", RelativeLayout.class);
    mRlQrcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound for display only. Unlike iv_order_qrcode it gets no listener, so it has no View field
    // here, and unbind() only clears the activity's field.
    target.mIvQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'mIvQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_detail_operate, "field 'mIvDetailOperate' and method 'onClick'");
    target.mIvDetailOperate = Utils.castView(view, R.id.iv_detail_operate, "field 'mIvDetailOperate'", ImageView.class);
    mIvDetailOperateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_callback is bound as a field without a listener. From here to the end of the constructor,
    // each view gets a listener but no activity field.
    target.mLlCallback = Utils.findRequiredViewAsType(source, R.id.ll_callback, "field 'mLlCallback'", LinearLayout.class);
    // The description mentions only the method because this view is not assigned to the activity.
    // The reference stored in mLlCallOwnerView is what keeps it reachable for unbind().
    view = Utils.findRequiredView(source, R.id.ll_call_owner, "method 'onClick'");
    mLlCallOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_manager, "method 'onClick'");
    mLlCallManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_call_workchief, "method 'onClick'");
    mLlCallWorkchiefView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_staffing, "method 'onClick'");
    mIvStaffingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_receipt, "method 'onClick'");
    mLlReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // When the constructor returns, every activity field assigned above is non-null, because each
    // came from a required lookup that would have thrown otherwise.
    view = Utils.findRequiredView(source, R.id.tv_order_log_skip_plan, "method 'onClick'");
    mTvOrderLogSkipPlanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Must be called at most once. CallSuper marks that any subclass overriding it to clear more
   * bindings has to call this version too.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the check, so the field can be cleared first while the rest of the
    // method still reaches the activity.
    ProjectDetailsLogActivity target = this.target;
    // A second call finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that reads these view fields sees null instead of
    // a view.
    target.mTopBar = null;
    target.mSwipeRefreshLayout = null;
    target.mViewVisitTime = null;
    target.mRlVisitTime = null;
    target.mTvVisitTime = null;
    target.mTvOrderFlag = null;
    target.mTvOrderNo = null;
    target.mTvOrderName = null;
    target.mIvOrderQrcode = null;
    target.mTvDetailStartTime = null;
    target.mTvDetailFinishTime = null;
    target.mTvOrderOwner = null;
    target.mIvOrderOwner = null;
    target.mTvOrderManager = null;
    target.mIvOrderManager = null;
    target.mTvOrderWorkchief = null;
    target.mIvOrderWorkchief = null;
    target.mRcvDailyList = null;
    target.mLlSign = null;
    target.mLlAccept = null;
    target.mLlUpload = null;
    target.mLlUploadPics = null;
    target.mLlReject = null;
    target.mLlEditPlan = null;
    target.mLlPlan = null;
    target.mLlWhisper = null;
    target.mLlArrangeWorkleader = null;
    target.mLlArrangeWorker = null;
    target.mLlAddition = null;
    target.mLlRecover = null;
    target.mLlFinish = null;
    target.mRlOperate = null;
    target.mRlQrcode = null;
    target.mIvQrcode = null;
    target.mIvDetailOperate = null;
    target.mLlCallback = null;

    // Each anonymous listener captures target, so leaving one attached would keep the activity
    // reachable through its view for as long as that view lives.
    mRlVisitTimeView.setOnClickListener(null);
    mRlVisitTimeView = null;
    mTvOrderNoView.setOnClickListener(null);
    mTvOrderNoView = null;
    mIvOrderQrcodeView.setOnClickListener(null);
    mIvOrderQrcodeView = null;
    mLlSignView.setOnClickListener(null);
    mLlSignView = null;
    mLlAcceptView.setOnClickListener(null);
    mLlAcceptView = null;
    mLlUploadView.setOnClickListener(null);
    mLlUploadView = null;
    mLlUploadPicsView.setOnClickListener(null);
    mLlUploadPicsView = null;
    mLlRejectView.setOnClickListener(null);
    mLlRejectView = null;
    mLlEditPlanView.setOnClickListener(null);
    mLlEditPlanView = null;
    mLlPlanView.setOnClickListener(null);
    mLlPlanView = null;
    mLlWhisperView.setOnClickListener(null);
    mLlWhisperView = null;
    mLlArrangeWorkleaderView.setOnClickListener(null);
    mLlArrangeWorkleaderView = null;
    mLlArrangeWorkerView.setOnClickListener(null);
    mLlArrangeWorkerView = null;
    mLlAdditionView.setOnClickListener(null);
    mLlAdditionView = null;
    mLlRecoverView.setOnClickListener(null);
    mLlRecoverView = null;
    mLlFinishView.setOnClickListener(null);
    mLlFinishView = null;
    mRlOperateView.setOnClickListener(null);
    mRlOperateView = null;
    mRlQrcodeView.setOnClickListener(null);
    mRlQrcodeView = null;
    mIvDetailOperateView.setOnClickListener(null);
    mIvDetailOperateView = null;
    // These six views were never stored on the activity, so this is the only place their listeners
    // are removed.
    mLlCallOwnerView.setOnClickListener(null);
    mLlCallOwnerView = null;
    mLlCallManagerView.setOnClickListener(null);
    mLlCallManagerView = null;
    mLlCallWorkchiefView.setOnClickListener(null);
    mLlCallWorkchiefView = null;
    mIvStaffingView.setOnClickListener(null);
    mIvStaffingView = null;
    mLlReceiptView.setOnClickListener(null);
    mLlReceiptView = null;
    // Once the last reference is cleared, this binding holds nothing, and any further unbind()
    // call ends in the IllegalStateException above.
    mTvOrderLogSkipPlanView.setOnClickListener(null);
    mTvOrderLogSkipPlanView = null;
  }
}
