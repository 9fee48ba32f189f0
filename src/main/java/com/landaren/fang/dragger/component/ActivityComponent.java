/*
 * Declares the Dagger graph for activities. It builds on the application-wide component, adds the
 * bindings from ActivityModule, and fills the @Inject fields of each listed activity when that
 * activity calls its inject overload. An activity gets an instance from the Dagger-made builder,
 * passing the ApplicationComponent it depends on, then injects itself before it touches any
 * injected member. The three provision methods let any holder of the component read the activity
 * context, the application context and the Activity directly.
 */
package com.landaren.fang.dragger.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.dragger.module.ActivityModule;
import com.landaren.fang.dragger.scope.ContextLife;
import com.landaren.fang.dragger.scope.PerActivity;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity;
import com.landaren.fang.ui.guester.change.GuesterChangeProjectActivity;
import com.landaren.fang.ui.guester.change.ProjectChangeGuesterActivity;
import com.landaren.fang.ui.guester.home.Guester2DMapActivity;
import com.landaren.fang.ui.guester.home.GuesterCitySelectActivity;
import com.landaren.fang.ui.guester.home.GuesterClassicCaseActivity;
import com.landaren.fang.ui.guester.home.GuesterConsultPriceActivity;
import com.landaren.fang.ui.guester.home.GuesterContractActivity;
import com.landaren.fang.ui.guester.home.GuesterEvaluateActivity;
import com.landaren.fang.ui.guester.home.GuesterMaintainPlanActivity;
import com.landaren.fang.ui.guester.home.GuesterOrderListActivity;
import com.landaren.fang.ui.guester.home.GuesterRepairMaintanceActivity;
import com.landaren.fang.ui.guester.home.GuesterViewLogActivity;
import com.landaren.fang.ui.guester.im.GuesterChatActivity;
import com.landaren.fang.ui.guester.im.GuesterImHomeActivity;
import com.landaren.fang.ui.guester.my.GuesterContractListActivity;
import com.landaren.fang.ui.guester.my.GuesterMessageCenterActivity;
import com.landaren.fang.ui.guester.my.GuesterPromotionActivity;
import com.landaren.fang.ui.guester.my.GuesterRedPaperActivity;
import com.landaren.fang.ui.guester.pay.CheckstandActivity;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity;
import com.landaren.fang.ui.home.DescriptionActivity;
import com.landaren.fang.ui.home.DisCountActivity;
import com.landaren.fang.ui.home.MaintenancePlanActivity;
import com.landaren.fang.ui.home.NewAssignmentActivity;
import com.landaren.fang.ui.home.PaymentMethodActivity;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistActivity;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity;
import com.landaren.fang.ui.home.ProjectCallbackActivity;
import com.landaren.fang.ui.home.ProjectDetailsActivity;
import com.landaren.fang.ui.home.ProjectDetailsLogActivity;
import com.landaren.fang.ui.home.ProjectDetailsPlanActivity;
import com.landaren.fang.ui.home.PublishCompletionPicsActivity;
import com.landaren.fang.ui.home.RejectOrderActivity;
import com.landaren.fang.ui.home.ScheduleActivity;
import com.landaren.fang.ui.home.SearchActivity;
import com.landaren.fang.ui.home.UploadPlanActivity;
import com.landaren.fang.ui.home.WhisperActivity;
import com.landaren.fang.ui.home.WhisperListActivity;
import com.landaren.fang.ui.my.AboutActivity;
import com.landaren.fang.ui.my.AddWorkerActivity;
import com.landaren.fang.ui.my.EmployeeManageActivity;
import com.landaren.fang.ui.my.FeedbackActivity;
import com.landaren.fang.ui.my.MySettingActivity;
import com.landaren.fang.ui.my.SkillsActivity;
import com.landaren.fang.ui.pub.LoginActivity;
import com.landaren.fang.ui.pub.LoginCodeActivity;
import com.landaren.fang.ui.pub.LoginTokenActivity;
import com.landaren.fang.ui.pub.MainActivity;
import com.landaren.fang.ui.pub.ProtocolActivity;
import com.landaren.fang.ui.pub.SplashActivity;
import com.landaren.fang.ui.schedule.WorkerScheduleActivity;
import com.landaren.fang.ui.signin.WorkerSignInActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * The "Activity" ContextLife tag keeps this a separate binding from the application Context
     * below. The application component only offers the "Application" one, so ActivityModule must
     * supply this.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * This is served through the dependency: its tag matches ApplicationComponent.getApplication,
     * so Dagger forwards to that method instead of binding a Context here.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * This binding is untagged, and ActivityModule is the only source of an Activity in this
     * graph.
     */
    Activity getActivity();

    void inject(SurfaceVideoViewActivity activity);

    void inject(GuesterChangeProjectActivity activity);

    void inject(ProjectChangeGuesterActivity activity);

    void inject(Guester2DMapActivity activity);

    void inject(GuesterCitySelectActivity activity);

    void inject(GuesterClassicCaseActivity activity);

    void inject(GuesterConsultPriceActivity activity);

    void inject(GuesterContractActivity activity);

    void inject(GuesterEvaluateActivity activity);

    void inject(GuesterMaintainPlanActivity activity);

    void inject(GuesterOrderListActivity activity);

    void inject(GuesterRepairMaintanceActivity activity);

    void inject(GuesterViewLogActivity activity);

    void inject(GuesterChatActivity activity);

    void inject(GuesterImHomeActivity activity);

    void inject(GuesterContractListActivity activity);

    void inject(GuesterMessageCenterActivity activity);

    void inject(GuesterPromotionActivity activity);

    void inject(GuesterRedPaperActivity activity);

    void inject(CheckstandActivity activity);

    void inject(ArrangeWorkerLeaderActivity activity);

    void inject(DescriptionActivity activity);

    void inject(DisCountActivity activity);

    void inject(MaintenancePlanActivity activity);

    void inject(NewAssignmentActivity activity);

    void inject(PaymentMethodActivity activity);

    void inject(ProcessMaterialsEditlistActivity activity);

    void inject(ProcessMaterialsSummaryActivity activity);

    void inject(ProjectCallbackActivity activity);

    void inject(ProjectDetailsActivity activity);

    void inject(ProjectDetailsLogActivity activity);

    void inject(ProjectDetailsPlanActivity activity);

    void inject(PublishCompletionPicsActivity activity);

    void inject(RejectOrderActivity activity);

    void inject(ScheduleActivity activity);

    void inject(SearchActivity activity);

    void inject(UploadPlanActivity activity);

    void inject(WhisperActivity activity);

    void inject(WhisperListActivity activity);

    void inject(AboutActivity activity);

    void inject(AddWorkerActivity activity);

    void inject(EmployeeManageActivity activity);

    void inject(FeedbackActivity activity);

    void inject(MySettingActivity activity);

    void inject(SkillsActivity activity);

    void inject(LoginActivity activity);

    void inject(LoginCodeActivity activity);

    void inject(LoginTokenActivity activity);

    void inject(MainActivity activity);

    void inject(ProtocolActivity activity);

    void inject(SplashActivity activity);

    void inject(WorkerScheduleActivity activity);

    /**
     * WorkerSignInActivity ends the list. The order of the overloads carries no meaning, so a new
     * one can go anywhere in the interface.
     */
    void inject(WorkerSignInActivity activity);

}
