/*
 * Dagger component for activities. It takes bindings from ActivityModule and from the
 * ApplicationComponent it depends on. It exposes the activity context, the application context and
 * the Activity, and has one inject method for each listed activity class, which fills that class's
 * @Inject fields.
 */
package com.landaren.fang.di.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.di.module.ActivityModule;
import com.landaren.fang.di.scope.ContextLife;
import com.landaren.fang.di.scope.PerActivity;
import com.landaren.fang.ui.common.SurfaceVideoViewActivity;
import com.landaren.fang.ui.home.ArrangeWorkerLeaderActivity;
import com.landaren.fang.ui.home.DescriptionActivity;
import com.landaren.fang.ui.home.DisCountActivity;
import com.landaren.fang.ui.home.MaintenancePlanActivity;
import com.landaren.fang.ui.home.NewAssignmentActivity;
import com.landaren.fang.ui.home.ProcessMaterialsEditlistActivity;
import com.landaren.fang.ui.home.ProcessMaterialsSummaryActivity;
import com.landaren.fang.ui.home.ProjectDetailsActivity;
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
import com.landaren.fang.ui.pub.SplashActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {

    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Uses the same qualifier as ApplicationComponent.getApplication, which lets that parent
     * method supply this one.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    Activity getActivity();


    void inject(AboutActivity target);

    void inject(AddWorkerActivity target);

    void inject(EmployeeManageActivity target);

    void inject(FeedbackActivity target);

    void inject(MySettingActivity target);

    void inject(SkillsActivity target);

    void inject(LoginActivity target);

    void inject(LoginCodeActivity target);

    void inject(LoginTokenActivity target);

    void inject(MainActivity target);

    void inject(SplashActivity target);

    void inject(ArrangeWorkerLeaderActivity target);

    void inject(MaintenancePlanActivity target);

    void inject(WhisperActivity target);

    void inject(WhisperListActivity target);

    void inject(SearchActivity target);

    void inject(ScheduleActivity target);

    void inject(DisCountActivity target);

    void inject(ProcessMaterialsSummaryActivity target);

    void inject(ProcessMaterialsEditlistActivity target);

    void inject(RejectOrderActivity target);

    void inject(SurfaceVideoViewActivity target);

    void inject(PublishCompletionPicsActivity target);

    void inject(NewAssignmentActivity target);

    void inject(DescriptionActivity target);

    void inject(ProjectDetailsActivity target);

    void inject(UploadPlanActivity target);
}
