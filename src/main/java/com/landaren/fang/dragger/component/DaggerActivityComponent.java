/*
 * Wires per-activity dependencies for the Dagger library and fills each listed activity's
 * presenter and list-adapter fields. A caller gets a Builder from builder(), supplies both an
 * ActivityModule and an ApplicationComponent, and calls build(), which runs the private
 * constructor; initialize then wraps two module factories in caching providers and stores the
 * application component. Each public inject overload forwards to a private helper for the same
 * activity type. That helper creates new presenter and adapter objects with plain constructors or
 * static factories and passes them to the matching members-injector classes. The two caching
 * providers and the stored application component are the only state kept between calls; every
 * injected object is new on each call.
 */
package com.landaren.fang.dragger.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.base.BaseActivity_MembersInjector;
import com.landaren.fang.dragger.module.ActivityModule;
import com.landaren.fang.dragger.module.ActivityModule_ProvideActivityContextFactory;
import com.landaren.fang.dragger.module.ActivityModule_ProvideActivityFactory;
import com.landaren.fang.ui.common.NullMethodPresenter;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity;
import com.landaren.fang.ui.guester.change.ChangePresenter;
import com.landaren.fang.ui.guester.change.GuesterChangeProjectActivity;
import com.landaren.fang.ui.guester.change.ProjectChangeGuesterActivity;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.GuesterCitySelectActivity;
import com.landaren.fang.ui.guester.home.GuesterClassicCaseActivity;
import com.landaren.fang.ui.guester.home.GuesterClassicCaseActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.GuesterConsultPriceActivity;
import com.landaren.fang.ui.guester.home.GuesterConsultPriceActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.GuesterContractActivity;
import com.landaren.fang.ui.guester.home.GuesterEvaluateActivity;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.GuesterOrderListActivity;
import com.landaren.fang.ui.guester.home.GuesterOrderListActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.GuesterRepairMaintanceActivity;
import com.landaren.fang.ui.guester.home.GuesterRepairMaintanceActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.GuesterViewLogActivity;
import com.landaren.fang.ui.guester.home.GuesterViewLogActivity_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterAddressAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterClassicCaseAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterMaintainPlanAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterOrderListAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterViewLogAdapter;
import com.landaren.fang.ui.guester.home.presenter.Guester2DMapPresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterCitySelectPresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterClassicCasePresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterConsultPricePresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterContractPresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterEvaluatePresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterMaintainPlanPresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterOrderListPresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterRepairMaintancePresenter;
import com.landaren.fang.ui.guester.home.presenter.GuesterViewLogPresenter;
import com.landaren.fang.ui.guester.im.GuesterChatActivity;
import com.landaren.fang.ui.guester.im.GuesterImHomeActivity;
import com.landaren.fang.ui.guester.im.presenter.GuesterChatPresenter;
import com.landaren.fang.ui.guester.my.GuesterContractListActivity;
import com.landaren.fang.ui.guester.my.GuesterContractListActivity_MembersInjector;
import com.landaren.fang.ui.guester.my.GuesterMessageCenterActivity;
import com.landaren.fang.ui.guester.my.GuesterMessageCenterActivity_MembersInjector;
import com.landaren.fang.ui.guester.my.GuesterPromotionActivity;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity_MembersInjector;
import com.landaren.fang.ui.guester.my.adapter.GuesterContractAdapter;
import com.landaren.fang.ui.guester.my.adapter.GuesterContractListAdapter;
import com.landaren.fang.ui.guester.my.adapter.GuesterContractListAdapter_Factory;
import com.landaren.fang.ui.guester.my.adapter.GuesterContractListAdapter_MembersInjector;
import com.landaren.fang.ui.guester.my.adapter.GuesterRedPaperAdapter;
import com.landaren.fang.ui.guester.my.adapter.MessageCenterListAdapter;
import com.landaren.fang.ui.guester.my.presenter.GuesterContractListPresenter;
import com.landaren.fang.ui.guester.my.presenter.GuesterMessageCenterPresenter;
import com.landaren.fang.ui.guester.my.presenter.GuesterPromotionPresenter;
import com.landaren.fang.ui.guester.my.presenter.GuesterRedPaperPresenter;
import com.landaren.fang.ui.guester.pay.CheckstandActivity;
import com.landaren.fang.ui.guester.pay.CheckstandPresenter;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity_MembersInjector;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderPresenter;
import com.landaren.fang.ui.home.DescriptionActivity;
import com.landaren.fang.ui.home.DisCountActivity;
import com.landaren.fang.ui.home.DisCountPresenter;
import com.landaren.fang.ui.home.HomePresenter;
import com.landaren.fang.ui.home.MaintenancePlanActivity;
import com.landaren.fang.ui.home.MaintenancePlanPresenter;
import com.landaren.fang.ui.home.NewAssignmentActivity;
import com.landaren.fang.ui.home.NewAssignmentPresenter;
import com.landaren.fang.ui.home.OrderAdapter;
import com.landaren.fang.ui.home.PaymentMethodActivity;
import com.landaren.fang.ui.home.PaymentMethodActivity_MembersInjector;
import com.landaren.fang.ui.home.PaymentMethodAdapter;
import com.landaren.fang.ui.home.PaymentMethodPresenter;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistActivity;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistPresenter;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity_MembersInjector;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryAdapter;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryPresenter;
import com.landaren.fang.ui.home.ProjectCallbackActivity;
import com.landaren.fang.ui.home.ProjectCallbackPresenter;
import com.landaren.fang.ui.home.ProjectDetailsActivity;
import com.landaren.fang.ui.home.ProjectDetailsActivity_MembersInjector;
import com.landaren.fang.ui.home.ProjectDetailsBtnAdapter;
import com.landaren.fang.ui.home.ProjectDetailsDailyAdapter;
import com.landaren.fang.ui.home.ProjectDetailsLogActivity;
import com.landaren.fang.ui.home.ProjectDetailsLogActivity_MembersInjector;
import com.landaren.fang.ui.home.ProjectDetailsLogPresenter;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity_MembersInjector;
import com.landaren.fang.ui.home.ProjectDetailsPlanAdapter;
import com.landaren.fang.ui.home.ProjectDetailsPlanPresenter;
import com.landaren.fang.ui.home.ProjectDetailsPresenter;
import com.landaren.fang.ui.home.ProjectUploadPlanAdapter;
import com.landaren.fang.ui.home.PublishCompletionPicsActivity;
import com.landaren.fang.ui.home.PublishCompletionPicsActivity_MembersInjector;
import com.landaren.fang.ui.home.PublishCompletionPicsPresenter;
import com.landaren.fang.ui.home.RejectOrderActivity;
import com.landaren.fang.ui.home.RejectOrderPresenter;
import com.landaren.fang.ui.home.ScheduleActivity;
import com.landaren.fang.ui.home.ScheduleActivity_MembersInjector;
import com.landaren.fang.ui.home.ScheduleDataAdapter;
import com.landaren.fang.ui.home.SchedulePresenter;
import com.landaren.fang.ui.home.ScheduleWorkerAdapter;
import com.landaren.fang.ui.home.SearchActivity;
import com.landaren.fang.ui.home.SearchActivity_MembersInjector;
import com.landaren.fang.ui.home.SearchPresenter;
import com.landaren.fang.ui.home.UploadPlanActivity;
import com.landaren.fang.ui.home.UploadPlanActivity_MembersInjector;
import com.landaren.fang.ui.home.UploadPlanPresenter;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;
import com.landaren.fang.ui.home.WhisperActivity;
import com.landaren.fang.ui.home.WhisperListActivity;
import com.landaren.fang.ui.home.WhisperListActivity_MembersInjector;
import com.landaren.fang.ui.home.WhisperListAdapter;
import com.landaren.fang.ui.home.WhisperListPresenter;
import com.landaren.fang.ui.home.WhisperPresenter;
import com.landaren.fang.ui.home.WorkerLeaderAdapter;
import com.landaren.fang.ui.my.AboutActivity;
import com.landaren.fang.ui.my.AboutPresenter;
import com.landaren.fang.ui.my.AddWorkerActivity;
import com.landaren.fang.ui.my.AddWorkerPresenter;
import com.landaren.fang.ui.my.EmployeeManageActivity;
import com.landaren.fang.ui.my.FeedbackActivity;
import com.landaren.fang.ui.my.FeedbackPresenter;
import com.landaren.fang.ui.my.MySettingActivity;
import com.landaren.fang.ui.my.MySettingPresenter;
import com.landaren.fang.ui.my.SkillsActivity;
import com.landaren.fang.ui.my.SkillsActivity_MembersInjector;
import com.landaren.fang.ui.my.SkillsAdapter;
import com.landaren.fang.ui.my.SkillsPresenter;
import com.landaren.fang.ui.pub.LoginActivity;
import com.landaren.fang.ui.pub.LoginCodeActivity;
import com.landaren.fang.ui.pub.LoginCodePresenter;
import com.landaren.fang.ui.pub.LoginPresenter;
import com.landaren.fang.ui.pub.LoginTokenActivity;
import com.landaren.fang.ui.pub.LoginTokenPresenter;
import com.landaren.fang.ui.pub.MainActivity;
import com.landaren.fang.ui.pub.MainPresenter;
import com.landaren.fang.ui.pub.ProtocolActivity;
import com.landaren.fang.ui.pub.ProtocolPresenter;
import com.landaren.fang.ui.pub.SplashActivity;
import com.landaren.fang.ui.pub.SplashPresenter;
import com.landaren.fang.ui.schedule.WorkerScheduleActivity;
import com.landaren.fang.ui.schedule.WorkerScheduleActivity_MembersInjector;
import com.landaren.fang.ui.schedule.WorkerScheduleAdapter;
import com.landaren.fang.ui.schedule.WorkerScheduleAdapter_Factory;
import com.landaren.fang.ui.schedule.WorkerScheduleAdapter_MembersInjector;
import com.landaren.fang.ui.schedule.WorkerSchedulePlanAdapter;
import com.landaren.fang.ui.schedule.WorkerSchedulePresenter;
import com.landaren.fang.ui.signin.WorkerSignInActivity;
import com.landaren.fang.ui.signin.WorkerSignInPresenter;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Objects are built at injection time from direct constructor calls and static factory methods,
 * with no lookup table or reflection. Adding an activity therefore means adding an inject
 * overload, matching the interface method, and writing a helper that builds exactly the objects
 * that activity needs.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Set once in initialize and read only by getActivity. Because the factory is wrapped by
     * DoubleCheck, the first value it yields is cached and handed out on every later get() for
     * this component instance.
     */
    private Provider<Activity> provideActivityProvider;
    /**
     * Filled by initialize with the same DoubleCheck caching as the activity provider, but over
     * the activity-context factory; getActivityContext is its only reader here.
     */
    private Provider<Context> provideActivityContextProvider;
    /**
     * Stored as a reference rather than as values taken from it, so getApplicationContext asks it
     * for the application on every call instead of reading a cached copy.
     */
    private ApplicationComponent applicationComponent;

    /**
     * Private, so the only way in is Builder.build(), which has already rejected a missing module
     * or application component before this runs.
     */
    private DaggerActivityComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * A fresh Builder starts with both dependencies unset, so calling build() on it straight away
     * throws IllegalStateException until both setters have been called.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns the cached activity context. Two calls on one component give the identical object,
     * while a component built from a different ActivityModule keeps its own separate cache.
     */
    @Override
    public Context getActivityContext() {
        return provideActivityContextProvider.get();
    }

    /**
     * Goes to the application component on each call instead of through a provider. If that
     * component returns null, checkNotNull throws NullPointerException with this message, so a
     * null Context never reaches the caller.
     */
    @Override
    public Context getApplicationContext() {
        return Preconditions.checkNotNull(applicationComponent.getApplication(),
                "Cannot return null from a non-@Nullable component method");
    }

    /**
     * Uses the same cached-provider pattern as getActivityContext, so repeated calls on one
     * component return one identical Activity.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Builds the adapter in two steps: the static factory constructs it, then member injection
     * sets its nested plan adapter. WorkerScheduleActivity therefore receives an adapter that is
     * already complete. A new adapter is made on every call, nothing is cached.
     */
    private WorkerScheduleAdapter getWorkerScheduleAdapter() {
        return injectWorkerScheduleAdapter(WorkerScheduleAdapter_Factory.newWorkerScheduleAdapter());
    }

    /**
     * Uses the same two-step build as getWorkerScheduleAdapter: the factory constructs the adapter
     * and the helper then fills in a new nested GuesterContractAdapter, before
     * GuesterContractListActivity receives it.
     */
    private GuesterContractListAdapter getGuesterContractListAdapter() {
        return injectGuesterContractListAdapter(GuesterContractListAdapter_Factory.newGuesterContractListAdapter());
    }

    /**
     * Runs exactly once, from the constructor. None of the three assignments reads another field,
     * so their order is free. What they depend on is that build() has already confirmed both
     * builder fields are non-null. DoubleCheck.provider defers each wrapped factory until its
     * first get() and reuses that result afterwards.
     */
    private void initialize(final Builder builder) {
        this.provideActivityContextProvider =
                DoubleCheck.provider(
                        ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));
        // Only the reference is kept here; application-level values are fetched per request in
        // getApplicationContext.
        this.applicationComponent = builder.applicationComponent;
        this.provideActivityProvider =
                DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    }

    /**
     * Every inject overload has this shape: it delegates to the private helper for the same type
     * and ignores the returned instance, since the caller already holds the activity. Calling
     * inject twice on one activity passes a second, newly created presenter.
     */
    @Override
    public void inject(SplashActivity activity) {
        injectSplashActivity(activity);
    }

    @Override
    public void inject(LoginActivity activity) {
        injectLoginActivity(activity);
    }

    @Override
    public void inject(ProtocolActivity activity) {
        injectProtocolActivity(activity);
    }

    @Override
    public void inject(LoginCodeActivity activity) {
        injectLoginCodeActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    /**
     * This activity is injected with NullMethodPresenter rather than a presenter of its own type;
     * the helper below shows the pairing.
     */
    @Override
    public void inject(SurfaceVideoViewActivity activity) {
        injectSurfaceVideoViewActivity(activity);
    }

    @Override
    public void inject(MySettingActivity activity) {
        injectMySettingActivity(activity);
    }

    @Override
    public void inject(LoginTokenActivity activity) {
        injectLoginTokenActivity(activity);
    }

    @Override
    public void inject(AboutActivity activity) {
        injectAboutActivity(activity);
    }

    @Override
    public void inject(FeedbackActivity activity) {
        injectFeedbackActivity(activity);
    }

    /**
     * Unlike the presenter-only activities above, SearchActivity also receives a list adapter, set
     * after the presenter in its helper.
     */
    @Override
    public void inject(SearchActivity activity) {
        injectSearchActivity(activity);
    }

    @Override
    public void inject(NewAssignmentActivity activity) {
        injectNewAssignmentActivity(activity);
    }

    /**
     * ProjectDetailsActivity receives a presenter plus three adapters, two of them of the same
     * class; see its helper for why separate instances matter.
     */
    @Override
    public void inject(ProjectDetailsActivity activity) {
        injectProjectDetailsActivity(activity);
    }

    @Override
    public void inject(EmployeeManageActivity activity) {
        injectEmployeeManageActivity(activity);
    }

    @Override
    public void inject(AddWorkerActivity activity) {
        injectAddWorkerActivity(activity);
    }

    @Override
    public void inject(PublishCompletionPicsActivity activity) {
        injectPublishCompletionPicsActivity(activity);
    }

    @Override
    public void inject(RejectOrderActivity activity) {
        injectRejectOrderActivity(activity);
    }

    @Override
    public void inject(UploadPlanActivity activity) {
        injectUploadPlanActivity(activity);
    }

    @Override
    public void inject(MaintenancePlanActivity activity) {
        injectMaintenancePlanActivity(activity);
    }

    @Override
    public void inject(ProcessMaterialsEditlistActivity activity) {
        injectProcessMaterialsEditlistActivity(activity);
    }

    @Override
    public void inject(ProcessMaterialsSummaryActivity activity) {
        injectProcessMaterialsSummaryActivity(activity);
    }

    @Override
    public void inject(WhisperListActivity activity) {
        injectWhisperListActivity(activity);
    }

    @Override
    public void inject(WhisperActivity activity) {
        injectWhisperActivity(activity);
    }

    @Override
    public void inject(DisCountActivity activity) {
        injectDisCountActivity(activity);
    }

    @Override
    public void inject(ScheduleActivity activity) {
        injectScheduleActivity(activity);
    }

    @Override
    public void inject(SkillsActivity activity) {
        injectSkillsActivity(activity);
    }

    @Override
    public void inject(ArrangeWorkerLeaderActivity activity) {
        injectArrangeWorkerLeaderActivity(activity);
    }

    @Override
    public void inject(DescriptionActivity activity) {
        injectDescriptionActivity(activity);
    }

    /**
     * GuesterOrderListActivity receives its presenter and an order-list adapter; each call builds
     * both anew.
     */
    @Override
    public void inject(GuesterOrderListActivity activity) {
        injectGuesterOrderListActivity(activity);
    }

    @Override
    public void inject(GuesterMaintainPlanActivity activity) {
        injectGuesterMaintainPlanActivity(activity);
    }

    @Override
    public void inject(GuesterConsultPriceActivity activity) {
        injectGuesterConsultPriceActivity(activity);
    }

    @Override
    public void inject(GuesterViewLogActivity activity) {
        injectGuesterViewLogActivity(activity);
    }

    /**
     * GuesterChangeProjectActivity and the next overload's activity both get a ChangePresenter,
     * each as its own new instance.
     */
    @Override
    public void inject(GuesterChangeProjectActivity activity) {
        injectGuesterChangeProjectActivity(activity);
    }

    @Override
    public void inject(ProjectChangeGuesterActivity activity) {
        injectProjectChangeGuesterActivity(activity);
    }

    @Override
    public void inject(GuesterClassicCaseActivity activity) {
        injectGuesterClassicCaseActivity(activity);
    }

    @Override
    public void inject(Guester2DMapActivity activity) {
        injectGuester2DMapActivity(activity);
    }

    @Override
    public void inject(GuesterMessageCenterActivity activity) {
        injectGuesterMessageCenterActivity(activity);
    }

    @Override
    public void inject(GuesterPromotionActivity activity) {
        injectGuesterPromotionActivity(activity);
    }

    @Override
    public void inject(CheckstandActivity activity) {
        injectCheckstandActivity(activity);
    }

    @Override
    public void inject(GuesterCitySelectActivity activity) {
        injectGuesterCitySelectActivity(activity);
    }

    @Override
    public void inject(GuesterEvaluateActivity activity) {
        injectGuesterEvaluateActivity(activity);
    }

    @Override
    public void inject(GuesterRepairMaintanceActivity activity) {
        injectGuesterRepairMaintanceActivity(activity);
    }

    @Override
    public void inject(GuesterChatActivity activity) {
        injectGuesterChatActivity(activity);
    }

    @Override
    public void inject(GuesterRedPaperActivity activity) {
        injectGuesterRedPaperActivity(activity);
    }

    /**
     * The adapter for this activity is not built inline. It comes from getWorkerScheduleAdapter,
     * which injects the adapter's own member first.
     */
    @Override
    public void inject(WorkerScheduleActivity activity) {
        injectWorkerScheduleActivity(activity);
    }

    @Override
    public void inject(WorkerSignInActivity activity) {
        injectWorkerSignInActivity(activity);
    }

    @Override
    public void inject(GuesterContractActivity activity) {
        injectGuesterContractActivity(activity);
    }

    /**
     * Like WorkerScheduleActivity, the adapter for this activity is fully assembled through
     * getGuesterContractListAdapter before it is handed over.
     */
    @Override
    public void inject(GuesterContractListActivity activity) {
        injectGuesterContractListActivity(activity);
    }

    /**
     * GuesterImHomeActivity is paired with HomePresenter; its helper holds the mapping.
     */
    @Override
    public void inject(GuesterImHomeActivity activity) {
        injectGuesterImHomeActivity(activity);
    }

    @Override
    public void inject(ProjectCallbackActivity activity) {
        injectProjectCallbackActivity(activity);
    }

    @Override
    public void inject(PaymentMethodActivity activity) {
        injectPaymentMethodActivity(activity);
    }

    @Override
    public void inject(ProjectDetailsLogActivity activity) {
        injectProjectDetailsLogActivity(activity);
    }

    /**
     * ProjectDetailsPlanActivity gets a presenter and three adapters, the most any helper here
     * sets apart from ProjectDetailsActivity.
     */
    @Override
    public void inject(ProjectDetailsPlanActivity activity) {
        injectProjectDetailsPlanActivity(activity);
    }

    /**
     * Presenter-only injection: a new SplashPresenter is created on each call and passed to the
     * base-class injector, so no presenter is shared between activity instances. The helper
     * returns the instance, though the inject overloads ignore it.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SplashPresenter());
        return instance;
    }

    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LoginPresenter());
        return instance;
    }

    private ProtocolActivity injectProtocolActivity(ProtocolActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProtocolPresenter());
        return instance;
    }

    private LoginCodeActivity injectLoginCodeActivity(LoginCodeActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LoginCodePresenter());
        return instance;
    }

    private MainActivity injectMainActivity(MainActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MainPresenter());
        return instance;
    }

    private SurfaceVideoViewActivity injectSurfaceVideoViewActivity(SurfaceVideoViewActivity instance) {
        // NullMethodPresenter is the presenter type for SurfaceVideoViewActivity,
        // EmployeeManageActivity and DescriptionActivity; each injection gets its own new
        // instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, new NullMethodPresenter());
        return instance;
    }

    private MySettingActivity injectMySettingActivity(MySettingActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MySettingPresenter());
        return instance;
    }

    private LoginTokenActivity injectLoginTokenActivity(LoginTokenActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new LoginTokenPresenter());
        return instance;
    }

    private AboutActivity injectAboutActivity(AboutActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AboutPresenter());
        return instance;
    }

    private FeedbackActivity injectFeedbackActivity(FeedbackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new FeedbackPresenter());
        return instance;
    }

    private SearchActivity injectSearchActivity(SearchActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SearchPresenter());
        // The OrderAdapter is set after the presenter and is a separate new object on every
        // injection.
        SearchActivity_MembersInjector.injectMOrderAdapter(instance, new OrderAdapter());
        return instance;
    }

    private NewAssignmentActivity injectNewAssignmentActivity(NewAssignmentActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new NewAssignmentPresenter());
        return instance;
    }

    private ProjectDetailsActivity injectProjectDetailsActivity(ProjectDetailsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDetailsPresenter());
        // Three adapters follow the presenter. The daily-log adapter is a new
        // ProjectDetailsDailyAdapter.
        ProjectDetailsActivity_MembersInjector.injectMProjectDetailsDailyAdapter(instance, new ProjectDetailsDailyAdapter());
        // The addition-plan and original-plan fields each get their own ProjectDetailsPlanAdapter.
        // Passing one shared instance to both would leave both fields referring to the same
        // adapter object.
        ProjectDetailsActivity_MembersInjector.injectMProjectAdditionPlanAdapter(instance, new ProjectDetailsPlanAdapter());
        ProjectDetailsActivity_MembersInjector.injectMProjectOriginalPlanAdapter(instance, new ProjectDetailsPlanAdapter());
        return instance;
    }

    private EmployeeManageActivity injectEmployeeManageActivity(EmployeeManageActivity instance) {
        // Same NullMethodPresenter pairing as SurfaceVideoViewActivity, with a fresh instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, new NullMethodPresenter());
        return instance;
    }

    private AddWorkerActivity injectAddWorkerActivity(AddWorkerActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new AddWorkerPresenter());
        return instance;
    }

    private PublishCompletionPicsActivity injectPublishCompletionPicsActivity(PublishCompletionPicsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new PublishCompletionPicsPresenter());
        // VideoPicsFileAdapter is also injected into GuesterConsultPriceActivity and
        // GuesterRepairMaintanceActivity, each time as a new instance, so no two activities hold
        // the same adapter.
        PublishCompletionPicsActivity_MembersInjector.injectMVideoPicsFileAdapter(instance, new VideoPicsFileAdapter());
        return instance;
    }

    private RejectOrderActivity injectRejectOrderActivity(RejectOrderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new RejectOrderPresenter());
        return instance;
    }

    private UploadPlanActivity injectUploadPlanActivity(UploadPlanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new UploadPlanPresenter());
        // The upload-plan adapter is created per injection and set after the presenter.
        UploadPlanActivity_MembersInjector.injectMProjectUploadPlanAdapter(instance, new ProjectUploadPlanAdapter());
        return instance;
    }

    private MaintenancePlanActivity injectMaintenancePlanActivity(MaintenancePlanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new MaintenancePlanPresenter());
        return instance;
    }

    private ProcessMaterialsEditlistActivity injectProcessMaterialsEditlistActivity(ProcessMaterialsEditlistActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProcessMaterialsEditlistPresenter());
        return instance;
    }

    private ProcessMaterialsSummaryActivity injectProcessMaterialsSummaryActivity(ProcessMaterialsSummaryActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProcessMaterialsSummaryPresenter());
        // The summary adapter is new per call; only this activity receives a
        // ProcessMaterialsSummaryAdapter.
        ProcessMaterialsSummaryActivity_MembersInjector.injectMProcessMaterialsSummaryAdapter(instance, new ProcessMaterialsSummaryAdapter());
        return instance;
    }

    private WhisperListActivity injectWhisperListActivity(WhisperListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WhisperListPresenter());
        // Sets the list adapter after the presenter; like all adapters here it is not cached
        // between calls.
        WhisperListActivity_MembersInjector.injectMWhisperListAdapter(instance, new WhisperListAdapter());
        return instance;
    }

    private WhisperActivity injectWhisperActivity(WhisperActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WhisperPresenter());
        return instance;
    }

    private DisCountActivity injectDisCountActivity(DisCountActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new DisCountPresenter());
        return instance;
    }

    private ScheduleActivity injectScheduleActivity(ScheduleActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SchedulePresenter());
        // Two adapters of different types go to separate fields, one for schedule data and one for
        // workers.
        ScheduleActivity_MembersInjector.injectMScheduleDataAdapter(instance, new ScheduleDataAdapter());
        ScheduleActivity_MembersInjector.injectMScheduleWorkerAdapter(instance, new ScheduleWorkerAdapter());
        return instance;
    }

    private SkillsActivity injectSkillsActivity(SkillsActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new SkillsPresenter());
        // A new SkillsAdapter is set after the presenter on every injection.
        SkillsActivity_MembersInjector.injectMSkillsAdapter(instance, new SkillsAdapter());
        return instance;
    }

    private ArrangeWorkerLeaderActivity injectArrangeWorkerLeaderActivity(ArrangeWorkerLeaderActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ArrangeWorkerLeaderPresenter());
        // The worker-leader adapter is the only non-presenter member this activity receives.
        ArrangeWorkerLeaderActivity_MembersInjector.injectMWorkerLeaderAdapter(instance, new WorkerLeaderAdapter());
        return instance;
    }

    private DescriptionActivity injectDescriptionActivity(DescriptionActivity instance) {
        // A third activity paired with NullMethodPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, new NullMethodPresenter());
        return instance;
    }

    private GuesterOrderListActivity injectGuesterOrderListActivity(GuesterOrderListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterOrderListPresenter());
        // The order-list adapter is new per call and set after the presenter.
        GuesterOrderListActivity_MembersInjector.injectMGuesterOrderListAdapter(instance, new GuesterOrderListAdapter());
        return instance;
    }

    private GuesterMaintainPlanActivity injectGuesterMaintainPlanActivity(GuesterMaintainPlanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterMaintainPlanPresenter());
        // Two separate GuesterMaintainPlanAdapter objects go to the plan field and the addition
        // field, the same one-instance-per-field pattern as the ProjectDetailsPlanAdapter pair.
        GuesterMaintainPlanActivity_MembersInjector.injectMGuesterMaintainPlanAdapter(instance, new GuesterMaintainPlanAdapter());
        GuesterMaintainPlanActivity_MembersInjector.injectMGuesterMaintainPlanAdditionAdapter(instance, new GuesterMaintainPlanAdapter());
        return instance;
    }

    private GuesterConsultPriceActivity injectGuesterConsultPriceActivity(GuesterConsultPriceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterConsultPricePresenter());
        // Another activity that receives its own new VideoPicsFileAdapter.
        GuesterConsultPriceActivity_MembersInjector.injectMVideoPicsFileAdapter(instance, new VideoPicsFileAdapter());
        return instance;
    }

    private GuesterViewLogActivity injectGuesterViewLogActivity(GuesterViewLogActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterViewLogPresenter());
        // The view-log adapter is created fresh for each injection.
        GuesterViewLogActivity_MembersInjector.injectMGuesterViewLogAdapter(instance, new GuesterViewLogAdapter());
        return instance;
    }

    private GuesterChangeProjectActivity injectGuesterChangeProjectActivity(GuesterChangeProjectActivity instance) {
        // ChangePresenter is shared as a type with ProjectChangeGuesterActivity's helper, but each
        // call constructs its own instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ChangePresenter());
        return instance;
    }

    private ProjectChangeGuesterActivity injectProjectChangeGuesterActivity(ProjectChangeGuesterActivity instance) {
        // Same presenter class as the previous helper, with a separate instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, new ChangePresenter());
        return instance;
    }

    private GuesterClassicCaseActivity injectGuesterClassicCaseActivity(GuesterClassicCaseActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterClassicCasePresenter());
        // The classic-case adapter is set after the presenter and is new per injection.
        GuesterClassicCaseActivity_MembersInjector.injectMGuesterClassicCaseAdapter(instance, new GuesterClassicCaseAdapter());
        return instance;
    }

    private Guester2DMapActivity injectGuester2DMapActivity(Guester2DMapActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new Guester2DMapPresenter());
        // This helper sets the address adapter after the presenter, as a new object each call.
        Guester2DMapActivity_MembersInjector.injectMGuesterAddressAdapter(instance, new GuesterAddressAdapter());
        return instance;
    }

    private GuesterMessageCenterActivity injectGuesterMessageCenterActivity(GuesterMessageCenterActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterMessageCenterPresenter());
        // The message-center list adapter is new on each injection.
        GuesterMessageCenterActivity_MembersInjector.injectMMessageCenterListAdapter(instance, new MessageCenterListAdapter());
        return instance;
    }

    private GuesterPromotionActivity injectGuesterPromotionActivity(GuesterPromotionActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterPromotionPresenter());
        return instance;
    }

    private CheckstandActivity injectCheckstandActivity(CheckstandActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new CheckstandPresenter());
        return instance;
    }

    private GuesterCitySelectActivity injectGuesterCitySelectActivity(GuesterCitySelectActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterCitySelectPresenter());
        return instance;
    }

    private GuesterEvaluateActivity injectGuesterEvaluateActivity(GuesterEvaluateActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterEvaluatePresenter());
        return instance;
    }

    private GuesterRepairMaintanceActivity injectGuesterRepairMaintanceActivity(GuesterRepairMaintanceActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterRepairMaintancePresenter());
        // The third activity that receives its own VideoPicsFileAdapter.
        GuesterRepairMaintanceActivity_MembersInjector.injectMVideoPicsFileAdapter(instance, new VideoPicsFileAdapter());
        return instance;
    }

    private GuesterChatActivity injectGuesterChatActivity(GuesterChatActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterChatPresenter());
        return instance;
    }

    private GuesterRedPaperActivity injectGuesterRedPaperActivity(GuesterRedPaperActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterRedPaperPresenter());
        // The red-paper adapter is created per injection and set after the presenter.
        GuesterRedPaperActivity_MembersInjector.injectMGuesterRedPaperAdapter(instance, new GuesterRedPaperAdapter());
        return instance;
    }

    /**
     * Injects into an adapter rather than an activity, setting its nested
     * WorkerSchedulePlanAdapter. getWorkerScheduleAdapter is its only caller, and it runs before
     * the adapter reaches any activity.
     */
    private WorkerScheduleAdapter injectWorkerScheduleAdapter(WorkerScheduleAdapter instance) {
        WorkerScheduleAdapter_MembersInjector.injectWorkerSchedulePlanAdapter(instance, new WorkerSchedulePlanAdapter());
        return instance;
    }

    private WorkerScheduleActivity injectWorkerScheduleActivity(WorkerScheduleActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WorkerSchedulePresenter());
        // Calling getWorkerScheduleAdapter here means the adapter handed over already has its plan
        // adapter; constructing WorkerScheduleAdapter directly would skip that nested injection.
        WorkerScheduleActivity_MembersInjector.injectWorkerScheduleAdapter(instance, getWorkerScheduleAdapter());
        return instance;
    }

    private WorkerSignInActivity injectWorkerSignInActivity(WorkerSignInActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new WorkerSignInPresenter());
        return instance;
    }

    private GuesterContractActivity injectGuesterContractActivity(GuesterContractActivity instance) {
        // Presenter-only injection with a new GuesterContractPresenter each call.
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterContractPresenter());
        return instance;
    }

    /**
     * Adapter-level injection that sets a nested GuesterContractAdapter.
     * getGuesterContractListAdapter is its only caller.
     */
    private GuesterContractListAdapter injectGuesterContractListAdapter(GuesterContractListAdapter instance) {
        GuesterContractListAdapter_MembersInjector.injectGuesterContractAdapter(instance, new GuesterContractAdapter());
        return instance;
    }

    private GuesterContractListActivity injectGuesterContractListActivity(GuesterContractListActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new GuesterContractListPresenter());
        // Goes through getGuesterContractListAdapter so the adapter arrives with its nested
        // contract adapter already set.
        GuesterContractListActivity_MembersInjector.injectGuesterContractListAdapter(instance, getGuesterContractListAdapter());
        return instance;
    }

    private GuesterImHomeActivity injectGuesterImHomeActivity(GuesterImHomeActivity instance) {
        // This activity receives HomePresenter; its type comes from the home package rather than
        // the activity's own package.
        BaseActivity_MembersInjector.injectMPresenter(instance, new HomePresenter());
        return instance;
    }

    private ProjectCallbackActivity injectProjectCallbackActivity(ProjectCallbackActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectCallbackPresenter());
        return instance;
    }

    private PaymentMethodActivity injectPaymentMethodActivity(PaymentMethodActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new PaymentMethodPresenter());
        // The payment-method adapter is new per injection and set after the presenter.
        PaymentMethodActivity_MembersInjector.injectMPaymentMethodAdapter(instance, new PaymentMethodAdapter());
        return instance;
    }

    private ProjectDetailsLogActivity injectProjectDetailsLogActivity(ProjectDetailsLogActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDetailsLogPresenter());
        // Uses the same ProjectDetailsDailyAdapter class as ProjectDetailsActivity, but as a
        // separate new instance.
        ProjectDetailsLogActivity_MembersInjector.injectMProjectDetailsDailyAdapter(instance, new ProjectDetailsDailyAdapter());
        return instance;
    }

    private ProjectDetailsPlanActivity injectProjectDetailsPlanActivity(ProjectDetailsPlanActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, new ProjectDetailsPlanPresenter());
        // The addition-plan and original-plan fields again get two distinct
        // ProjectDetailsPlanAdapter objects. A new ProjectDetailsBtnAdapter completes the three
        // adapters.
        ProjectDetailsPlanActivity_MembersInjector.injectMProjectAdditionPlanAdapter(instance, new ProjectDetailsPlanAdapter());
        ProjectDetailsPlanActivity_MembersInjector.injectMProjectOriginalPlanAdapter(instance, new ProjectDetailsPlanAdapter());
        ProjectDetailsPlanActivity_MembersInjector.injectMProjectDetailsBtnAdapter(instance, new ProjectDetailsBtnAdapter());
        return instance;
    }

    /**
     * Collects the two required dependencies. Each setter returns this so calls can chain, and
     * calling a setter again replaces the earlier value.
     */
    public static final class Builder {
        /**
         * Stays null until activityModule() is called; that setter never stores null, so a null
         * here at build time means it was never called.
         */
        private ActivityModule activityModule;

        /**
         * Follows the same rule as activityModule: null only when its setter was never called.
         */
        private ApplicationComponent applicationComponent;

        /**
         * Private, so builder() is the only way to obtain an instance.
         */
        private Builder() {
        }

        /**
         * Checks the module before the application component, so when both are missing the
         * exception names ActivityModule. Example: builder().applicationComponent(app).build()
         * throws IllegalStateException whose message is ActivityModule's canonical class name
         * followed by " must be set". The return type is the interface, so callers never see this
         * class.
         */
        public ActivityComponent build() {
            if (activityModule == null) {
                throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerActivityComponent(this);
        }

        public Builder activityModule(ActivityModule activityModule) {
            // A null argument fails here at once with NullPointerException, instead of being
            // reported later by build() as "must be set".
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder applicationComponent(ApplicationComponent applicationComponent) {
            // Rejects null the same way as activityModule(), so build() only sees a component that
            // was actually supplied.
            this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
            return this;
        }
    }
}
