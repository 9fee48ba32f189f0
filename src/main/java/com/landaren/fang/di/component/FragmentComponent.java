/*
 * Dagger component, scoped per fragment, that combines the bindings ApplicationComponent exports
 * with FragmentModule's fragment and activity bindings to fill the injected fields of the
 * fragments listed below. A fragment calls the inject overload for its own type before it uses
 * those fields.
 */
package com.landaren.fang.di.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.di.module.FragmentModule;
import com.landaren.fang.di.scope.ContextLife;
import com.landaren.fang.di.scope.PerFragment;
import com.landaren.fang.ui.home.AdditionalFragment;
import com.landaren.fang.ui.home.AddressInfoFragment;
import com.landaren.fang.ui.home.AlreadyOrderFragment;
import com.landaren.fang.ui.home.FinishOrderFragment;
import com.landaren.fang.ui.home.HomeFragment;
import com.landaren.fang.ui.home.PersonnelRequirementFragment;
import com.landaren.fang.ui.home.ProcessMaterialsFragment;
import com.landaren.fang.ui.home.UnderConstructionFragment;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.landaren.fang.ui.message.MessageFragment;
import com.landaren.fang.ui.my.AllEmployeeFragment;
import com.landaren.fang.ui.my.AuthenticationEmployeeFragment;
import com.landaren.fang.ui.my.MyFragment;
import com.landaren.fang.ui.my.UnauthenticationEmployeeFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {
    Activity getActivity();

    /**
     * The two Context getters differ only in their qualifier value, so a request for a plain
     * unqualified Context matches neither of them.
     */
    @ContextLife("Application")
    Context getApplicationContext();

    @ContextLife("Activity")
    Context getActivityContext();

    /**
     * Dagger picks members injection from the static parameter type, so each concrete fragment
     * needs its own overload here before it can be injected.
     */
    void inject(HomeFragment fragment);
    void inject(UnderConstructionFragment fragment);
    void inject(FinishOrderFragment fragment);
    void inject(WaitingOrderFragment fragment);
    void inject(PersonnelRequirementFragment fragment);
    void inject(ProcessMaterialsFragment fragment);
    void inject(AdditionalFragment fragment);
    void inject(AddressInfoFragment fragment);
    void inject(AlreadyOrderFragment fragment);
    void inject(MessageFragment fragment);
    void inject(MyFragment fragment);
    void inject(AllEmployeeFragment fragment);
    void inject(AuthenticationEmployeeFragment fragment);
    void inject(UnauthenticationEmployeeFragment fragment);

}
