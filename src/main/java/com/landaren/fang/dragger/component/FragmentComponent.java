/*
 * Dagger component interface for fragments. It exposes the activity and two Context bindings,
 * which are told apart only by their ContextLife qualifier, and it lists every fragment class that
 * it can fill. BaseFragment builds the generated implementation for subclasses to call from
 * initInjector.
 */
package com.landaren.fang.dragger.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.dragger.module.FragmentModule;
import com.landaren.fang.dragger.scope.ContextLife;
import com.landaren.fang.dragger.scope.PerFragment;
import com.landaren.fang.ui.agenda.AgendaFragment;
import com.landaren.fang.ui.guester.home.GuesterHomeFragment;
import com.landaren.fang.ui.guester.my.GuesterMyFragment;
import com.landaren.fang.ui.guester.my.GuesterPromotionFragment;
import com.landaren.fang.ui.home.AdditionalFragment;
import com.landaren.fang.ui.home.AddressInfoFragment;
import com.landaren.fang.ui.home.AlreadyOrderFragment;
import com.landaren.fang.ui.home.FinishOrderFragment;
import com.landaren.fang.ui.home.HomeFragment;
import com.landaren.fang.ui.home.PersonnelRequirementFragment;
import com.landaren.fang.ui.home.ProcessMaterialsFragment;
import com.landaren.fang.ui.home.UnderConstructionFragment;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.landaren.fang.ui.im.ImMessageFragment;
import com.landaren.fang.ui.my.AllEmployeeFragment;
import com.landaren.fang.ui.my.AuthenticationEmployeeFragment;
import com.landaren.fang.ui.my.UnauthenticationEmployeeFragment;
import com.landaren.fang.ui.my.WorkerMyFragment;

import dagger.Component;

/**
 * Fragment-level component. It depends on ApplicationComponent for the application Context,
 * while FragmentModule supplies the fragment's activity.
 */
@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    /**
     * Unqualified binding, so anything that asks for a plain Activity gets the fragment's host
     * activity.
     */
    Activity getActivity();

    /**
     * The qualifier string must match the providing binding's exactly, or Dagger reports a missing
     * binding at compile time.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    /**
     * Qualified with "Activity" so that it does not clash with the application Context as a
     * duplicate Context binding.
     */
    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * One overload per fragment type: Dagger injects by the declared parameter type.
     */
    void inject(HomeFragment fragment);

    void inject(WorkerMyFragment fragment);

    void inject(UnderConstructionFragment fragment);

    void inject(WaitingOrderFragment fragment);

    void inject(AlreadyOrderFragment fragment);

    void inject(FinishOrderFragment fragment);

    void inject(AllEmployeeFragment fragment);

    void inject(AuthenticationEmployeeFragment fragment);

    void inject(UnauthenticationEmployeeFragment fragment);

    void inject(AddressInfoFragment fragment);

    void inject(ProcessMaterialsFragment fragment);

    void inject(PersonnelRequirementFragment fragment);

    void inject(AdditionalFragment fragment);

    void inject(ImMessageFragment fragment);

    void inject(GuesterHomeFragment fragment);

    void inject(GuesterMyFragment fragment);

    void inject(GuesterPromotionFragment fragment);

    void inject(AgendaFragment fragment);
}
