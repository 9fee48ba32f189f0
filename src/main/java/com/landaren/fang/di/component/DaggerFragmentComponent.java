/*
 * Implements FragmentComponent with Dagger's runtime helpers. The constructor wires every provider
 * and members injector once; each inject method then hands the fragment to its stored injector,
 * which fills the fragment's fields from those providers. Instances come only from Builder, which
 * requires a FragmentModule and the parent ApplicationComponent. The activity context and Activity
 * come from FragmentModule and are cached per component instance. The application context is
 * requested from the parent on every call, and presenter and adapter providers are not cached
 * here.
 */
package com.landaren.fang.di.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.di.module.FragmentModule;
import com.landaren.fang.di.module.FragmentModule_ProvideActivityContextFactory;
import com.landaren.fang.di.module.FragmentModule_ProvideActivityFactory;
import com.landaren.fang.ui.home.AdditionalFragment;
import com.landaren.fang.ui.home.AdditionalFragment_MembersInjector;
import com.landaren.fang.ui.home.AdditionalPresenter;
import com.landaren.fang.ui.home.AdditionalPresenter_Factory;
import com.landaren.fang.ui.home.AddressInfoFragment;
import com.landaren.fang.ui.home.AddressInfoFragment_MembersInjector;
import com.landaren.fang.ui.home.AddressInfoPresenter;
import com.landaren.fang.ui.home.AddressInfoPresenter_Factory;
import com.landaren.fang.ui.home.AlreadyOrderFragment;
import com.landaren.fang.ui.home.AlreadyOrderFragment_MembersInjector;
import com.landaren.fang.ui.home.FinishOrderFragment;
import com.landaren.fang.ui.home.FinishOrderFragment_MembersInjector;
import com.landaren.fang.ui.home.HomeFragment;
import com.landaren.fang.ui.home.HomeFragment_MembersInjector;
import com.landaren.fang.ui.home.HomePresenter;
import com.landaren.fang.ui.home.HomePresenter_Factory;
import com.landaren.fang.ui.home.OrderAdapter;
import com.landaren.fang.ui.home.OrderAdapter_Factory;
import com.landaren.fang.ui.home.OrderPresenter;
import com.landaren.fang.ui.home.OrderPresenter_Factory;
import com.landaren.fang.ui.home.PersonnelRequirementFragment;
import com.landaren.fang.ui.home.PersonnelRequirementFragment_MembersInjector;
import com.landaren.fang.ui.home.PersonnelRequirementPresenter;
import com.landaren.fang.ui.home.PersonnelRequirementPresenter_Factory;
import com.landaren.fang.ui.home.ProcessMaterialsFragment;
import com.landaren.fang.ui.home.ProcessMaterialsFragment_MembersInjector;
import com.landaren.fang.ui.home.ProcessMaterialsPresenter;
import com.landaren.fang.ui.home.ProcessMaterialsPresenter_Factory;
import com.landaren.fang.ui.home.SubItemAdapter;
import com.landaren.fang.ui.home.SubItemAdapter_Factory;
import com.landaren.fang.ui.home.TitleAdapter;
import com.landaren.fang.ui.home.TitleAdapter_Factory;
import com.landaren.fang.ui.home.UnderConstructionFragment;
import com.landaren.fang.ui.home.UnderConstructionFragment_MembersInjector;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;
import com.landaren.fang.ui.home.VideoPicsFileAdapter_Factory;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.landaren.fang.ui.home.WaitingOrderFragment_MembersInjector;
import com.landaren.fang.ui.message.MessageFragment;
import com.landaren.fang.ui.message.MessageFragment_MembersInjector;
import com.landaren.fang.ui.message.MessagePresenter;
import com.landaren.fang.ui.message.MessagePresenter_Factory;
import com.landaren.fang.ui.my.AllEmployeeFragment;
import com.landaren.fang.ui.my.AllEmployeeFragment_MembersInjector;
import com.landaren.fang.ui.my.AuthenticationEmployeeFragment;
import com.landaren.fang.ui.my.AuthenticationEmployeeFragment_MembersInjector;
import com.landaren.fang.ui.my.EmployeeManageAdapter;
import com.landaren.fang.ui.my.EmployeeManageAdapter_Factory;
import com.landaren.fang.ui.my.EmployeeManagePresenter;
import com.landaren.fang.ui.my.EmployeeManagePresenter_Factory;
import com.landaren.fang.ui.my.MyFragment;
import com.landaren.fang.ui.my.MyFragment_MembersInjector;
import com.landaren.fang.ui.my.MyPresenter;
import com.landaren.fang.ui.my.MyPresenter_Factory;
import com.landaren.fang.ui.my.UnauthenticationEmployeeFragment;
import com.landaren.fang.ui.my.UnauthenticationEmployeeFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck, so FragmentModule's activity-context method runs at most once per
   * component and every getActivityContext call returns that first result.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * Not cached: each get asks the parent ApplicationComponent again.
   */
  private Provider<Context> getApplicationProvider;

  private Provider<Activity> provideActivityProvider;

  /**
   * Each injector below is given provider objects rather than instances, so the values it sets
   * come from whatever the provider returns when a fragment is injected.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private Provider<MessagePresenter> messagePresenterProvider;

  private MembersInjector<MessageFragment> messageFragmentMembersInjector;

  private Provider<MyPresenter> myPresenterProvider;

  private MembersInjector<MyFragment> myFragmentMembersInjector;

  private Provider<OrderPresenter> orderPresenterProvider;

  private Provider<OrderAdapter> orderAdapterProvider;

  private MembersInjector<UnderConstructionFragment> underConstructionFragmentMembersInjector;

  private MembersInjector<WaitingOrderFragment> waitingOrderFragmentMembersInjector;

  private MembersInjector<AlreadyOrderFragment> alreadyOrderFragmentMembersInjector;

  private MembersInjector<FinishOrderFragment> finishOrderFragmentMembersInjector;

  private Provider<EmployeeManagePresenter> employeeManagePresenterProvider;

  private Provider<EmployeeManageAdapter> employeeManageAdapterProvider;

  private MembersInjector<AllEmployeeFragment> allEmployeeFragmentMembersInjector;

  private MembersInjector<AuthenticationEmployeeFragment>
      authenticationEmployeeFragmentMembersInjector;

  private MembersInjector<UnauthenticationEmployeeFragment>
      unauthenticationEmployeeFragmentMembersInjector;

  private Provider<AddressInfoPresenter> addressInfoPresenterProvider;

  private Provider<VideoPicsFileAdapter> videoPicsFileAdapterProvider;

  private MembersInjector<AddressInfoFragment> addressInfoFragmentMembersInjector;

  private Provider<ProcessMaterialsPresenter> processMaterialsPresenterProvider;

  private Provider<TitleAdapter> titleAdapterProvider;

  private Provider<SubItemAdapter> subItemAdapterProvider;

  private MembersInjector<ProcessMaterialsFragment> processMaterialsFragmentMembersInjector;

  private Provider<PersonnelRequirementPresenter> personnelRequirementPresenterProvider;

  private MembersInjector<PersonnelRequirementFragment> personnelRequirementFragmentMembersInjector;

  private Provider<AdditionalPresenter> additionalPresenterProvider;

  private MembersInjector<AdditionalFragment> additionalFragmentMembersInjector;

  /**
   * Private, so the only way in is Builder.build, which has already checked both inputs.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each X_MembersInjector.create gets the current value of a provider field, so
   * that field must be assigned on an earlier line. For example, homePresenterProvider is set just
   * before homeFragmentMembersInjector; otherwise the injector would be built from null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck.provider memoizes the factory. The first get calls FragmentModule, later gets
    // return the same object, and locking ensures concurrent first calls still yield one instance.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));
    // Uses the adapter class at the bottom of this file to turn the parent's provision method into
    // a Provider field.
    this.getApplicationProvider =
        new ApplicationComponentGetApplicationProvider(builder.applicationComponent);
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
    // MembersInjectors.noOp() tells the factory there is nothing to inject into the presenter
    // after construction.
    this.homePresenterProvider = HomePresenter_Factory.create(MembersInjectors.noOp());
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);
    this.messagePresenterProvider = MessagePresenter_Factory.create(MembersInjectors.noOp());
    this.messageFragmentMembersInjector =
        MessageFragment_MembersInjector.create(messagePresenterProvider);
    this.myPresenterProvider = MyPresenter_Factory.create(MembersInjectors.noOp());
    this.myFragmentMembersInjector = MyFragment_MembersInjector.create(myPresenterProvider);
    this.orderPresenterProvider = OrderPresenter_Factory.create(MembersInjectors.noOp());
    this.orderAdapterProvider = OrderAdapter_Factory.create(MembersInjectors.noOp());
    // The four order-list fragments share one presenter provider and one adapter provider; neither
    // is wrapped in DoubleCheck, so sharing the provider alone does not make the fragments share
    // cached instances.
    this.underConstructionFragmentMembersInjector =
        UnderConstructionFragment_MembersInjector.create(
            orderPresenterProvider, orderAdapterProvider);
    this.waitingOrderFragmentMembersInjector =
        WaitingOrderFragment_MembersInjector.create(
            orderPresenterProvider, orderAdapterProvider);
    this.alreadyOrderFragmentMembersInjector =
        AlreadyOrderFragment_MembersInjector.create(
            orderPresenterProvider, orderAdapterProvider);
    this.finishOrderFragmentMembersInjector =
        FinishOrderFragment_MembersInjector.create(
            orderPresenterProvider, orderAdapterProvider);
    this.employeeManagePresenterProvider =
        EmployeeManagePresenter_Factory.create(MembersInjectors.noOp());
    this.employeeManageAdapterProvider =
        EmployeeManageAdapter_Factory.create(MembersInjectors.noOp());
    // Same pattern for the three employee-list fragments, which share the employee presenter and
    // adapter providers.
    this.allEmployeeFragmentMembersInjector =
        AllEmployeeFragment_MembersInjector.create(
            employeeManagePresenterProvider, employeeManageAdapterProvider);
    this.authenticationEmployeeFragmentMembersInjector =
        AuthenticationEmployeeFragment_MembersInjector.create(
            employeeManagePresenterProvider, employeeManageAdapterProvider);
    this.unauthenticationEmployeeFragmentMembersInjector =
        UnauthenticationEmployeeFragment_MembersInjector.create(
            employeeManagePresenterProvider, employeeManageAdapterProvider);
    this.addressInfoPresenterProvider = AddressInfoPresenter_Factory.create(MembersInjectors.noOp());
    this.videoPicsFileAdapterProvider =
        VideoPicsFileAdapter_Factory.create(MembersInjectors.noOp());
    this.addressInfoFragmentMembersInjector =
        AddressInfoFragment_MembersInjector.create(
            addressInfoPresenterProvider, videoPicsFileAdapterProvider);
    this.processMaterialsPresenterProvider =
        ProcessMaterialsPresenter_Factory.create(MembersInjectors.noOp());
    // The title and sub-item adapter providers are reused by the process-materials,
    // personnel-requirement and additional fragments, each paired with its own presenter provider.
    this.titleAdapterProvider = TitleAdapter_Factory.create(MembersInjectors.noOp());
    this.subItemAdapterProvider = SubItemAdapter_Factory.create(MembersInjectors.noOp());
    this.processMaterialsFragmentMembersInjector =
        ProcessMaterialsFragment_MembersInjector.create(
            processMaterialsPresenterProvider, titleAdapterProvider, subItemAdapterProvider);
    this.personnelRequirementPresenterProvider =
        PersonnelRequirementPresenter_Factory.create(MembersInjectors.noOp());
    this.personnelRequirementFragmentMembersInjector =
        PersonnelRequirementFragment_MembersInjector.create(
            personnelRequirementPresenterProvider, titleAdapterProvider, subItemAdapterProvider);
    this.additionalPresenterProvider = AdditionalPresenter_Factory.create(MembersInjectors.noOp());
    this.additionalFragmentMembersInjector =
        AdditionalFragment_MembersInjector.create(
            additionalPresenterProvider, titleAdapterProvider, subItemAdapterProvider);
  }

  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  /**
   * Goes through ApplicationComponentGetApplicationProvider, so a null from the parent fails with
   * an exception here instead of being returned.
   */
  @Override
  public Context getApplicationContext() {
    return getApplicationProvider.get();
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Overloads are chosen at compile time from the argument's declared type, so callers must hold
   * the concrete fragment type for its injector to run and its fields to be filled.
   */
  @Override
  public void inject(HomeFragment target) {
    homeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MessageFragment target) {
    messageFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MyFragment target) {
    myFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UnderConstructionFragment target) {
    underConstructionFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(WaitingOrderFragment target) {
    waitingOrderFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AlreadyOrderFragment target) {
    alreadyOrderFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FinishOrderFragment target) {
    finishOrderFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AllEmployeeFragment target) {
    allEmployeeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AuthenticationEmployeeFragment target) {
    authenticationEmployeeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UnauthenticationEmployeeFragment target) {
    unauthenticationEmployeeFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AddressInfoFragment target) {
    addressInfoFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ProcessMaterialsFragment target) {
    processMaterialsFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PersonnelRequirementFragment target) {
    personnelRequirementFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AdditionalFragment target) {
    additionalFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Wraps the parent's getApplication method as a Provider so it can be stored in a field like the
   * module-backed providers. It keeps only the component reference, not any result.
   */
  private static class ApplicationComponentGetApplicationProvider implements Provider<Context> {
    private final ApplicationComponent applicationComponent;

    ApplicationComponentGetApplicationProvider(ApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public Context get() {
      // checkNotNull throws with this message when the parent returns null, since the parent
      // method is not marked @Nullable.
      return Preconditions.checkNotNull(
          applicationComponent.getApplication(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the two required inputs; build reads them when called, so calling build twice gives
   * two components with separate DoubleCheck caches.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    public FragmentComponent build() {
      // A missing input throws IllegalStateException naming the class, e.g.
      // "com.landaren.fang.di.module.FragmentModule must be set".
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      // Checked after fragmentModule, so when both are missing the exception names FragmentModule.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Rejects null at once via Preconditions.checkNotNull and returns this for chaining, e.g.
     * builder().fragmentModule(m).applicationComponent(c).build().
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * Also rejects null immediately; calling it twice keeps the last value.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
