/*
 * Wires presenters and list adapters into the app's activities for one activity-scoped object
 * graph. A caller builds it through Builder, supplying an ActivityModule and an
 * ApplicationComponent. The constructor runs initialize, which creates every provider and then
 * every per-activity members injector, each injector capturing the providers it needs. Each inject
 * method hands an activity to its injector, and the three getters expose the activity, its context
 * and the application context. The activity and its context are cached once per component through
 * DoubleCheck, while the application context is fetched from the ApplicationComponent on every
 * call.
 */
package com.landaren.fang.di.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.di.module.ActivityModule;
import com.landaren.fang.di.module.ActivityModule_ProvideActivityContextFactory;
import com.landaren.fang.di.module.ActivityModule_ProvideActivityFactory;
import com.landaren.fang.ui.common.NullMethodPresenter;
import com.landaren.fang.ui.common.NullMethodPresenter_Factory;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity_MembersInjector;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity_MembersInjector;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderPresenter;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderPresenter_Factory;
import com.landaren.fang.ui.home.DescriptionActivity;
import com.landaren.fang.ui.home.DescriptionActivity_MembersInjector;
import com.landaren.fang.ui.home.DisCountActivity;
import com.landaren.fang.ui.home.DisCountActivity_MembersInjector;
import com.landaren.fang.ui.home.DisCountPresenter;
import com.landaren.fang.ui.home.DisCountPresenter_Factory;
import com.landaren.fang.ui.home.MaintenancePlanActivity;
import com.landaren.fang.ui.home.MaintenancePlanActivity_MembersInjector;
import com.landaren.fang.ui.home.MaintenancePlanPresenter;
import com.landaren.fang.ui.home.MaintenancePlanPresenter_Factory;
import com.landaren.fang.ui.home.NewAssignmentActivity;
import com.landaren.fang.ui.home.NewAssignmentActivity_MembersInjector;
import com.landaren.fang.ui.home.NewAssignmentPresenter;
import com.landaren.fang.ui.home.NewAssignmentPresenter_Factory;
import com.landaren.fang.ui.home.OrderAdapter;
import com.landaren.fang.ui.home.OrderAdapter_Factory;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistActivity;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistActivity_MembersInjector;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistPresenter;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistPresenter_Factory;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity_MembersInjector;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryAdapter;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryAdapter_Factory;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryPresenter;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryPresenter_Factory;
import com.landaren.fang.ui.home.ProjectDetailsActivity;
import com.landaren.fang.ui.home.ProjectDetailsActivity_MembersInjector;
import com.landaren.fang.ui.home.ProjectDetailsDailyAdapter;
import com.landaren.fang.ui.home.ProjectDetailsDailyAdapter_Factory;
import com.landaren.fang.ui.home.ProjectDetailsPlanAdapter;
import com.landaren.fang.ui.home.ProjectDetailsPlanAdapter_Factory;
import com.landaren.fang.ui.home.ProjectDetailsPresenter;
import com.landaren.fang.ui.home.ProjectDetailsPresenter_Factory;
import com.landaren.fang.ui.home.ProjectUploadPlanAdapter;
import com.landaren.fang.ui.home.ProjectUploadPlanAdapter_Factory;
import com.landaren.fang.ui.home.PublishCompletionPicsActivity;
import com.landaren.fang.ui.home.PublishCompletionPicsActivity_MembersInjector;
import com.landaren.fang.ui.home.PublishCompletionPicsPresenter;
import com.landaren.fang.ui.home.PublishCompletionPicsPresenter_Factory;
import com.landaren.fang.ui.home.RejectOrderActivity;
import com.landaren.fang.ui.home.RejectOrderActivity_MembersInjector;
import com.landaren.fang.ui.home.RejectOrderPresenter;
import com.landaren.fang.ui.home.RejectOrderPresenter_Factory;
import com.landaren.fang.ui.home.ScheduleActivity;
import com.landaren.fang.ui.home.ScheduleActivity_MembersInjector;
import com.landaren.fang.ui.home.ScheduleDataAdapter;
import com.landaren.fang.ui.home.ScheduleDataAdapter_Factory;
import com.landaren.fang.ui.home.SchedulePresenter;
import com.landaren.fang.ui.home.SchedulePresenter_Factory;
import com.landaren.fang.ui.home.ScheduleWorkerAdapter;
import com.landaren.fang.ui.home.ScheduleWorkerAdapter_Factory;
import com.landaren.fang.ui.home.SearchActivity;
import com.landaren.fang.ui.home.SearchActivity_MembersInjector;
import com.landaren.fang.ui.home.SearchPresenter;
import com.landaren.fang.ui.home.SearchPresenter_Factory;
import com.landaren.fang.ui.home.UploadPlanActivity;
import com.landaren.fang.ui.home.UploadPlanActivity_MembersInjector;
import com.landaren.fang.ui.home.UploadPlanPresenter;
import com.landaren.fang.ui.home.UploadPlanPresenter_Factory;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;
import com.landaren.fang.ui.home.VideoPicsFileAdapter_Factory;
import com.landaren.fang.ui.home.WhisperActivity;
import com.landaren.fang.ui.home.WhisperActivity_MembersInjector;
import com.landaren.fang.ui.home.WhisperListActivity;
import com.landaren.fang.ui.home.WhisperListActivity_MembersInjector;
import com.landaren.fang.ui.home.WhisperListAdapter;
import com.landaren.fang.ui.home.WhisperListAdapter_Factory;
import com.landaren.fang.ui.home.WhisperListPresenter;
import com.landaren.fang.ui.home.WhisperListPresenter_Factory;
import com.landaren.fang.ui.home.WhisperPresenter;
import com.landaren.fang.ui.home.WhisperPresenter_Factory;
import com.landaren.fang.ui.home.WorkerLeaderAdapter;
import com.landaren.fang.ui.home.WorkerLeaderAdapter_Factory;
import com.landaren.fang.ui.my.AboutActivity;
import com.landaren.fang.ui.my.AboutActivity_MembersInjector;
import com.landaren.fang.ui.my.AboutPresenter;
import com.landaren.fang.ui.my.AboutPresenter_Factory;
import com.landaren.fang.ui.my.AddWorkerActivity;
import com.landaren.fang.ui.my.AddWorkerActivity_MembersInjector;
import com.landaren.fang.ui.my.AddWorkerPresenter;
import com.landaren.fang.ui.my.AddWorkerPresenter_Factory;
import com.landaren.fang.ui.my.EmployeeManageActivity;
import com.landaren.fang.ui.my.EmployeeManageActivity_MembersInjector;
import com.landaren.fang.ui.my.FeedbackActivity;
import com.landaren.fang.ui.my.FeedbackActivity_MembersInjector;
import com.landaren.fang.ui.my.FeedbackPresenter;
import com.landaren.fang.ui.my.FeedbackPresenter_Factory;
import com.landaren.fang.ui.my.MySettingActivity;
import com.landaren.fang.ui.my.MySettingActivity_MembersInjector;
import com.landaren.fang.ui.my.MySettingPresenter;
import com.landaren.fang.ui.my.MySettingPresenter_Factory;
import com.landaren.fang.ui.my.SkillsActivity;
import com.landaren.fang.ui.my.SkillsActivity_MembersInjector;
import com.landaren.fang.ui.my.SkillsAdapter;
import com.landaren.fang.ui.my.SkillsAdapter_Factory;
import com.landaren.fang.ui.my.SkillsPresenter;
import com.landaren.fang.ui.my.SkillsPresenter_Factory;
import com.landaren.fang.ui.pub.LoginActivity;
import com.landaren.fang.ui.pub.LoginActivity_MembersInjector;
import com.landaren.fang.ui.pub.LoginCodeActivity;
import com.landaren.fang.ui.pub.LoginCodeActivity_MembersInjector;
import com.landaren.fang.ui.pub.LoginCodePresenter;
import com.landaren.fang.ui.pub.LoginCodePresenter_Factory;
import com.landaren.fang.ui.pub.LoginPresenter;
import com.landaren.fang.ui.pub.LoginPresenter_Factory;
import com.landaren.fang.ui.pub.LoginTokenActivity;
import com.landaren.fang.ui.pub.LoginTokenActivity_MembersInjector;
import com.landaren.fang.ui.pub.LoginTokenPresenter;
import com.landaren.fang.ui.pub.LoginTokenPresenter_Factory;
import com.landaren.fang.ui.pub.MainActivity;
import com.landaren.fang.ui.pub.MainActivity_MembersInjector;
import com.landaren.fang.ui.pub.MainPresenter;
import com.landaren.fang.ui.pub.MainPresenter_Factory;
import com.landaren.fang.ui.pub.SplashActivity;
import com.landaren.fang.ui.pub.SplashActivity_MembersInjector;
import com.landaren.fang.ui.pub.SplashPresenter;
import com.landaren.fang.ui.pub.SplashPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one provider per presenter or adapter and one members injector per supported activity. All
 * of them are built once at construction and only read afterwards.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every field below is assigned exactly once, in initialize, which runs only from the private
   * constructor. Declaration order here is unrelated to the order of assignment; initialize's
   * order is the one that matters.
   */
  private Provider<NewAssignmentPresenter> newAssignmentPresenterProvider;

  /**
   * Uses the shared NullMethodPresenter provider, not a presenter of its own.
   */
  private MembersInjector<EmployeeManageActivity> employeeManageActivityMembersInjector;

  private MembersInjector<RejectOrderActivity> rejectOrderActivityMembersInjector;

  private MembersInjector<SkillsActivity> skillsActivityMembersInjector;

  private MembersInjector<ProcessMaterialsEditlistActivity>
      processMaterialsEditlistActivityMembersInjector;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  private Provider<SchedulePresenter> schedulePresenterProvider;

  private MembersInjector<AddWorkerActivity> addWorkerActivityMembersInjector;

  private Provider<ProcessMaterialsEditlistPresenter> processMaterialsEditlistPresenterProvider;

  /**
   * Wrapped in DoubleCheck, so every getActivityContext call on this component returns the same
   * instance once the first call has produced it.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Only the search screen's injector consumes this adapter provider.
   */
  private Provider<OrderAdapter> orderAdapterProvider;

  private Provider<UploadPlanPresenter> uploadPlanPresenterProvider;

  private Provider<ArrangeWorkerLeaderPresenter> arrangeWorkerLeaderPresenterProvider;

  /**
   * Not memoized. Each get goes back to the ApplicationComponent and null-checks the result, as
   * ApplicationContextProvider shows.
   */
  private Provider<Context> getApplicationProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private Provider<ProjectDetailsPlanAdapter> projectDetailsPlanAdapterProvider;

  private Provider<ScheduleDataAdapter> scheduleDataAdapterProvider;

  private Provider<DisCountPresenter> disCountPresenterProvider;

  private Provider<WorkerLeaderAdapter> workerLeaderAdapterProvider;

  private Provider<RejectOrderPresenter> rejectOrderPresenterProvider;

  private Provider<ProcessMaterialsSummaryPresenter> processMaterialsSummaryPresenterProvider;

  private Provider<WhisperPresenter> whisperPresenterProvider;

  private MembersInjector<PublishCompletionPicsActivity> publishCompletionPicsActivityMembersInjector;

  private Provider<SearchPresenter> searchPresenterProvider;

  private MembersInjector<WhisperListActivity> whisperListActivityMembersInjector;

  private Provider<WhisperListPresenter> whisperListPresenterProvider;

  private Provider<SkillsPresenter> skillsPresenterProvider;

  private MembersInjector<MySettingActivity> mySettingActivityMembersInjector;

  private Provider<SplashPresenter> splashPresenterProvider;

  private MembersInjector<WhisperActivity> whisperActivityMembersInjector;

  private MembersInjector<SurfaceVideoViewActivity> surfaceVideoViewActivityMembersInjector;

  private MembersInjector<ProcessMaterialsSummaryActivity>
      processMaterialsSummaryActivityMembersInjector;

  private Provider<ScheduleWorkerAdapter> scheduleWorkerAdapterProvider;

  private Provider<AboutPresenter> aboutPresenterProvider;

  /**
   * The single presenter provider shared by three injectors: SurfaceVideoViewActivity,
   * EmployeeManageActivity and DescriptionActivity.
   */
  private Provider<NullMethodPresenter> nullMethodPresenterProvider;

  private MembersInjector<MaintenancePlanActivity> maintenancePlanActivityMembersInjector;

  private MembersInjector<ScheduleActivity> scheduleActivityMembersInjector;

  private MembersInjector<ArrangeWorkerLeaderActivity> arrangeWorkerLeaderActivityMembersInjector;

  private Provider<ProjectDetailsPresenter> projectDetailsPresenterProvider;

  private Provider<SkillsAdapter> skillsAdapterProvider;

  private MembersInjector<ProjectDetailsActivity> projectDetailsActivityMembersInjector;

  private MembersInjector<FeedbackActivity> feedbackActivityMembersInjector;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<LoginCodePresenter> loginCodePresenterProvider;

  private Provider<WhisperListAdapter> whisperListAdapterProvider;

  private Provider<ProcessMaterialsSummaryAdapter> processMaterialsSummaryAdapterProvider;

  private Provider<AddWorkerPresenter> addWorkerPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<NewAssignmentActivity> newAssignmentActivityMembersInjector;

  private Provider<MainPresenter> mainPresenterProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<DisCountActivity> disCountActivityMembersInjector;

  private Provider<ProjectUploadPlanAdapter> projectUploadPlanAdapterProvider;

  private MembersInjector<DescriptionActivity> descriptionActivityMembersInjector;

  /**
   * Cached the same way as the activity context, so getActivity keeps returning the first Activity
   * the module yields.
   */
  private Provider<Activity> provideActivityProvider;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<LoginTokenPresenter> loginTokenPresenterProvider;

  private Provider<PublishCompletionPicsPresenter> publishCompletionPicsPresenterProvider;

  private Provider<MySettingPresenter> mySettingPresenterProvider;

  private Provider<VideoPicsFileAdapter> videoPicsFileAdapterProvider;

  private MembersInjector<LoginCodeActivity> loginCodeActivityMembersInjector;

  private MembersInjector<UploadPlanActivity> uploadPlanActivityMembersInjector;

  private Provider<ProjectDetailsDailyAdapter> projectDetailsDailyAdapterProvider;

  private MembersInjector<LoginTokenActivity> loginTokenActivityMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private Provider<MaintenancePlanPresenter> maintenancePlanPresenterProvider;

  /**
   * Reachable only from Builder.build, which has already rejected a missing module or application
   * component. The builder is read during initialize and is not kept afterwards.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder with both inputs unset. Both setters must be called before build or
   * build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each injector's create call receives the provider fields'
   * current values. An injector created before its provider field is set would capture null. The
   * rule here is that each presenter or adapter provider is assigned before any injector that
   * takes it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The no-op members injector means no member injection is applied to a SplashPresenter through
    // this factory. This provider is not wrapped in DoubleCheck, so nothing is cached at this
    // level.
    this.splashPresenterProvider =
        SplashPresenter_Factory.create(MembersInjectors.<SplashPresenter>noOp());

    // Must follow the assignment above, since it captures splashPresenterProvider's value at this
    // moment.
    this.splashActivityMembersInjector = SplashActivity_MembersInjector.create(splashPresenterProvider);

    // DoubleCheck.provider calls the module-backed factory lazily on first get, then keeps that
    // result under a lock-guarded check. Later calls therefore return the same Context.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityContextFactory.create(builder.activityModule));

    // The application context comes from the parent ApplicationComponent rather than from
    // ActivityModule, so both builder inputs are needed.
    this.getApplicationProvider =
        new ApplicationContextProvider(builder.applicationComponent);

    // Memoized like the context provider above. The module-backed factory runs at most once per
    // component.
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Each screen below follows the same two-step pattern as the splash screen: a presenter
    // provider with a no-op members injector, then the activity's injector built from it.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp());

    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(loginPresenterProvider);

    this.loginCodePresenterProvider =
        LoginCodePresenter_Factory.create(MembersInjectors.<LoginCodePresenter>noOp());

    this.loginCodeActivityMembersInjector = LoginCodeActivity_MembersInjector.create(loginCodePresenterProvider);

    this.mainPresenterProvider = MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp());

    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);

    // Assigned early because three injectors, built here and further down, reuse this one
    // provider.
    this.nullMethodPresenterProvider =
        NullMethodPresenter_Factory.create(MembersInjectors.<NullMethodPresenter>noOp());

    // SurfaceVideoViewActivity takes the shared NullMethodPresenter provider.
    this.surfaceVideoViewActivityMembersInjector = SurfaceVideoViewActivity_MembersInjector.create(nullMethodPresenterProvider);

    this.mySettingPresenterProvider =
        MySettingPresenter_Factory.create(MembersInjectors.<MySettingPresenter>noOp());

    this.mySettingActivityMembersInjector = MySettingActivity_MembersInjector.create(mySettingPresenterProvider);

    this.loginTokenPresenterProvider =
        LoginTokenPresenter_Factory.create(MembersInjectors.<LoginTokenPresenter>noOp());

    this.loginTokenActivityMembersInjector = LoginTokenActivity_MembersInjector.create(loginTokenPresenterProvider);

    this.aboutPresenterProvider =
        AboutPresenter_Factory.create(MembersInjectors.<AboutPresenter>noOp());

    this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(aboutPresenterProvider);

    this.feedbackPresenterProvider =
        FeedbackPresenter_Factory.create(MembersInjectors.<FeedbackPresenter>noOp());

    this.feedbackActivityMembersInjector = FeedbackActivity_MembersInjector.create(feedbackPresenterProvider);

    // The search presenter and the order adapter are set up here but only consumed at the very end
    // of initialize, where the search injector is built. Moving that injector above this line
    // would leave it holding null providers.
    this.searchPresenterProvider =
        SearchPresenter_Factory.create(MembersInjectors.<SearchPresenter>noOp());

    // The order adapter gets the same no-op member injection as the presenters. Nothing wraps it
    // in DoubleCheck here.
    this.orderAdapterProvider = OrderAdapter_Factory.create(MembersInjectors.<OrderAdapter>noOp());

    this.newAssignmentPresenterProvider =
        NewAssignmentPresenter_Factory.create(MembersInjectors.<NewAssignmentPresenter>noOp());

    this.newAssignmentActivityMembersInjector = NewAssignmentActivity_MembersInjector.create(newAssignmentPresenterProvider);

    // ProjectDetailsActivity needs three providers, so all three are assigned before its injector.
    this.projectDetailsPresenterProvider =
        ProjectDetailsPresenter_Factory.create(MembersInjectors.<ProjectDetailsPresenter>noOp());

    this.projectDetailsDailyAdapterProvider =
        ProjectDetailsDailyAdapter_Factory.create(MembersInjectors.<ProjectDetailsDailyAdapter>noOp());

    this.projectDetailsPlanAdapterProvider =
        ProjectDetailsPlanAdapter_Factory.create(MembersInjectors.<ProjectDetailsPlanAdapter>noOp());

    // Arguments are positional. Their order (presenter, daily adapter, plan adapter) must match
    // the parameter order of the injector's create method, or the wrong provider types would be
    // passed.
    this.projectDetailsActivityMembersInjector =
        ProjectDetailsActivity_MembersInjector.create(
            projectDetailsPresenterProvider,
            projectDetailsDailyAdapterProvider,
            projectDetailsPlanAdapterProvider);

    // Reuses the shared NullMethodPresenter provider assigned earlier, instead of creating a
    // second one.
    this.employeeManageActivityMembersInjector =
        EmployeeManageActivity_MembersInjector.create(nullMethodPresenterProvider);

    this.addWorkerPresenterProvider =
        AddWorkerPresenter_Factory.create(MembersInjectors.<AddWorkerPresenter>noOp());

    this.addWorkerActivityMembersInjector = AddWorkerActivity_MembersInjector.create(addWorkerPresenterProvider);

    this.publishCompletionPicsPresenterProvider =
        PublishCompletionPicsPresenter_Factory.create(
            MembersInjectors.<PublishCompletionPicsPresenter>noOp());

    // Consumed only by the completion-pictures injector just below.
    this.videoPicsFileAdapterProvider =
        VideoPicsFileAdapter_Factory.create(MembersInjectors.<VideoPicsFileAdapter>noOp());

    // Takes a presenter provider and an adapter provider in that order, both assigned directly
    // above.
    this.publishCompletionPicsActivityMembersInjector =
        PublishCompletionPicsActivity_MembersInjector.create(
            publishCompletionPicsPresenterProvider, videoPicsFileAdapterProvider);

    this.rejectOrderPresenterProvider =
        RejectOrderPresenter_Factory.create(MembersInjectors.<RejectOrderPresenter>noOp());

    this.rejectOrderActivityMembersInjector = RejectOrderActivity_MembersInjector.create(rejectOrderPresenterProvider);

    this.uploadPlanPresenterProvider =
        UploadPlanPresenter_Factory.create(MembersInjectors.<UploadPlanPresenter>noOp());

    // Built only for the upload-plan screen's injector below.
    this.projectUploadPlanAdapterProvider =
        ProjectUploadPlanAdapter_Factory.create(MembersInjectors.<ProjectUploadPlanAdapter>noOp());

    this.uploadPlanActivityMembersInjector =
        UploadPlanActivity_MembersInjector.create(
            uploadPlanPresenterProvider, projectUploadPlanAdapterProvider);

    this.maintenancePlanPresenterProvider =
        MaintenancePlanPresenter_Factory.create(
            MembersInjectors.<MaintenancePlanPresenter>noOp());

    this.maintenancePlanActivityMembersInjector =
        MaintenancePlanActivity_MembersInjector.create(maintenancePlanPresenterProvider);

    this.processMaterialsEditlistPresenterProvider =
        ProcessMaterialsEditlistPresenter_Factory.create(
            MembersInjectors.<ProcessMaterialsEditlistPresenter>noOp());

    this.processMaterialsEditlistActivityMembersInjector =
        ProcessMaterialsEditlistActivity_MembersInjector.create(
            processMaterialsEditlistPresenterProvider);

    // Presenter and adapter for the materials summary screen are created back to back so the
    // injector that follows can take both.
    this.processMaterialsSummaryPresenterProvider =
        ProcessMaterialsSummaryPresenter_Factory.create(
            MembersInjectors.<ProcessMaterialsSummaryPresenter>noOp());

    this.processMaterialsSummaryAdapterProvider =
        ProcessMaterialsSummaryAdapter_Factory.create(
            MembersInjectors.<ProcessMaterialsSummaryAdapter>noOp());

    this.processMaterialsSummaryActivityMembersInjector =
        ProcessMaterialsSummaryActivity_MembersInjector.create(
            processMaterialsSummaryPresenterProvider, processMaterialsSummaryAdapterProvider);

    // WhisperListActivity receives both this presenter and the list adapter. WhisperActivity, set
    // up after it, receives only a presenter.
    this.whisperListPresenterProvider =
        WhisperListPresenter_Factory.create(MembersInjectors.<WhisperListPresenter>noOp());

    this.whisperListAdapterProvider =
        WhisperListAdapter_Factory.create(MembersInjectors.<WhisperListAdapter>noOp());

    this.whisperListActivityMembersInjector =
        WhisperListActivity_MembersInjector.create(
            whisperListPresenterProvider, whisperListAdapterProvider);

    this.whisperPresenterProvider =
        WhisperPresenter_Factory.create(MembersInjectors.<WhisperPresenter>noOp());

    this.whisperActivityMembersInjector = WhisperActivity_MembersInjector.create(whisperPresenterProvider);

    this.disCountPresenterProvider =
        DisCountPresenter_Factory.create(MembersInjectors.<DisCountPresenter>noOp());

    this.disCountActivityMembersInjector = DisCountActivity_MembersInjector.create(disCountPresenterProvider);

    // The schedule screen has the largest set here: one presenter and two adapters, all three
    // needed before its injector.
    this.schedulePresenterProvider =
        SchedulePresenter_Factory.create(MembersInjectors.<SchedulePresenter>noOp());

    this.scheduleDataAdapterProvider =
        ScheduleDataAdapter_Factory.create(MembersInjectors.<ScheduleDataAdapter>noOp());

    this.scheduleWorkerAdapterProvider =
        ScheduleWorkerAdapter_Factory.create(MembersInjectors.<ScheduleWorkerAdapter>noOp());

    // Positional order is presenter, data adapter, worker adapter, matching how the three
    // providers were assigned above.
    this.scheduleActivityMembersInjector =
        ScheduleActivity_MembersInjector.create(
            schedulePresenterProvider, scheduleDataAdapterProvider, scheduleWorkerAdapterProvider);

    this.skillsPresenterProvider =
        SkillsPresenter_Factory.create(MembersInjectors.<SkillsPresenter>noOp());

    // Paired with the skills presenter for SkillsActivity's two-argument injector.
    this.skillsAdapterProvider = SkillsAdapter_Factory.create(MembersInjectors.<SkillsAdapter>noOp());

    this.skillsActivityMembersInjector =
        SkillsActivity_MembersInjector.create(skillsPresenterProvider, skillsAdapterProvider);

    this.arrangeWorkerLeaderPresenterProvider =
        ArrangeWorkerLeaderPresenter_Factory.create(
            MembersInjectors.<ArrangeWorkerLeaderPresenter>noOp());

    // Used only by the arrange-worker-leader injector that follows.
    this.workerLeaderAdapterProvider =
        WorkerLeaderAdapter_Factory.create(MembersInjectors.<WorkerLeaderAdapter>noOp());

    this.arrangeWorkerLeaderActivityMembersInjector =
        ArrangeWorkerLeaderActivity_MembersInjector.create(
            arrangeWorkerLeaderPresenterProvider, workerLeaderAdapterProvider);

    // The third and last reuse of the shared NullMethodPresenter provider.
    this.descriptionActivityMembersInjector =
        DescriptionActivity_MembersInjector.create(nullMethodPresenterProvider);

    // Placed last. It depends on searchPresenterProvider and orderAdapterProvider, both of which
    // were assigned well before this point.
    this.searchActivityMembersInjector =
        SearchActivity_MembersInjector.create(searchPresenterProvider, orderAdapterProvider);
  }

  /**
   * Exposes the memoized activity context, so components built from the same module still each
   * hold their own cached value.
   */
  @Override
  public Context getActivityContext() {
    // The first call triggers the module-backed factory through DoubleCheck. Later calls return
    // the stored instance.
    return provideActivityContextProvider.get();
  }

  /**
   * Unlike the other two getters, this one can throw: a null from
   * ApplicationComponent.getApplication surfaces here as a NullPointerException.
   */
  @Override
  public Context getApplicationContext() {
    return getApplicationProvider.get();
  }

  /**
   * Returns the cached Activity from the module, not an instance looked up anywhere else.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject method only delegates to the injector prepared in initialize. What gets filled in
   * on the activity depends on the providers that injector captured.
   */
  @Override
  public void inject(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginCodeActivity activity) {
    loginCodeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Gets its presenter from the shared NullMethodPresenter provider. Because that provider is not
   * memoized here, sharing the provider does not by itself mean sharing one presenter instance.
   */
  @Override
  public void inject(SurfaceVideoViewActivity activity) {
    surfaceVideoViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySettingActivity activity) {
    mySettingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginTokenActivity activity) {
    loginTokenActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AboutActivity activity) {
    aboutActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(FeedbackActivity activity) {
    feedbackActivityMembersInjector.injectMembers(activity);
  }

  /**
   * The search injector is the only one built from a presenter and the order adapter.
   */
  @Override
  public void inject(SearchActivity activity) {
    searchActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NewAssignmentActivity activity) {
    newAssignmentActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Supplies three dependencies: the presenter plus the daily and plan adapters.
   */
  @Override
  public void inject(ProjectDetailsActivity activity) {
    projectDetailsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Like SurfaceVideoViewActivity and DescriptionActivity, this screen is served by the shared
   * NullMethodPresenter provider.
   */
  @Override
  public void inject(EmployeeManageActivity activity) {
    employeeManageActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddWorkerActivity activity) {
    addWorkerActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PublishCompletionPicsActivity activity) {
    publishCompletionPicsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RejectOrderActivity activity) {
    rejectOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UploadPlanActivity activity) {
    uploadPlanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MaintenancePlanActivity activity) {
    maintenancePlanActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProcessMaterialsEditlistActivity activity) {
    processMaterialsEditlistActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ProcessMaterialsSummaryActivity activity) {
    processMaterialsSummaryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WhisperListActivity activity) {
    whisperListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WhisperActivity activity) {
    whisperActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(DisCountActivity activity) {
    disCountActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Supplies the presenter plus both schedule adapters in one injectMembers call.
   */
  @Override
  public void inject(ScheduleActivity activity) {
    scheduleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SkillsActivity activity) {
    skillsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ArrangeWorkerLeaderActivity activity) {
    arrangeWorkerLeaderActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Last of the three inject methods backed by the shared NullMethodPresenter provider.
   */
  @Override
  public void inject(DescriptionActivity activity) {
    descriptionActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Adapts the parent ApplicationComponent to a Provider of Context. It holds only the component
   * reference and asks for the application on every get, so nothing is cached.
   */
  private static class ApplicationContextProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationContextProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    /**
     * The component method is treated as non-nullable. A null result becomes a
     * NullPointerException carrying the message below, instead of being passed on to callers.
     */
    @Override
    public Context get() {
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs. The private constructor means instances come only from
   * DaggerActivityComponent.builder().
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Validates both inputs before constructing. A missing value is caught here with an
     * IllegalStateException naming the type, rather than as a null deep inside initialize.
     */
    public ActivityComponent build() {
      // Example: calling applicationComponent(...) but never activityModule(...) fails here with
      // the module's canonical name followed by " must be set".
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      // Checked second, so when both inputs are missing the exception names ActivityModule, not
      // ApplicationComponent.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      // Each build call creates a new component with its own providers, so DoubleCheck caches are
      // not shared between builds.
      return new DaggerActivityComponent(this);
    }

    /**
     * Calling this again replaces the earlier module. Only the last value set before build is
     * used.
     */
    public Builder activityModule(ActivityModule activityModule) {
      // Null is rejected immediately with a NullPointerException, so build's null check only ever
      // catches a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Same contract as activityModule: a non-null value is required, the last call wins, and the
     * builder is returned for chaining.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
