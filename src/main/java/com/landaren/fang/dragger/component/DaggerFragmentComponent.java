/*
 * Implements FragmentComponent. A Builder gathers a FragmentModule and an ApplicationComponent,
 * build refuses to continue unless both are set, and the constructor turns the module's factories
 * into cached providers. Provision methods read the activity Context and the Activity from those
 * providers, and forward the application Context to the ApplicationComponent on every call. Each
 * inject overload passes its fragment to a private helper that creates presenters and adapters
 * with new and writes them into fields through the matching MembersInjector classes. Nothing the
 * helpers create is cached, so fragments never share a presenter or an adapter.
 */
package com.landaren.fang.dragger.component;

import android.app.Activity;
import android.content.Context;

import com.landaren.fang.base.BaseFragment_MembersInjector;
import com.landaren.fang.dragger.module.FragmentModule;
import com.landaren.fang.dragger.module.FragmentModule_ProvideActivityContextFactory;
import com.landaren.fang.dragger.module.FragmentModule_ProvideActivityFactory;
import com.landaren.fang.ui.agenda.AgendaFragment;
import com.landaren.fang.ui.agenda.AgendaFragment_MembersInjector;
import com.landaren.fang.ui.agenda.AgendaListAdapter;
import com.landaren.fang.ui.agenda.AgendaPresenter;
import com.landaren.fang.ui.agenda.AgendaStatusAdapter;
import com.landaren.fang.ui.guester.home.GuesterHomeFragment;
import com.landaren.fang.ui.guester.home.GuesterHomeFragment_MembersInjector;
import com.landaren.fang.ui.guester.home.adapter.GuesterServiceProjectAdapter;
import com.landaren.fang.ui.guester.home.adapter.GuesterWaterProofVlogAdapter;
import com.landaren.fang.ui.guester.home.presenter.GuesterHomePresenter;
import com.landaren.fang.ui.guester.my.GuesterMyFragment;
import com.landaren.fang.ui.guester.my.GuesterPromotionFragment;
import com.landaren.fang.ui.guester.my.GuesterPromotionFragment_MembersInjector;
import com.landaren.fang.ui.guester.my.adapter.GuesterPromotionAdapter;
import com.landaren.fang.ui.guester.my.presenter.GuesterMyPresenter;
import com.landaren.fang.ui.guester.my.presenter.GuesterPromotionCategoryPresenter;
import com.landaren.fang.ui.home.AdditionalFragment;
import com.landaren.fang.ui.home.AdditionalFragment_MembersInjector;
import com.landaren.fang.ui.home.AdditionalPresenter;
import com.landaren.fang.ui.home.AddressInfoFragment;
import com.landaren.fang.ui.home.AddressInfoFragment_MembersInjector;
import com.landaren.fang.ui.home.AddressInfoPresenter;
import com.landaren.fang.ui.home.AlreadyOrderFragment;
import com.landaren.fang.ui.home.AlreadyOrderFragment_MembersInjector;
import com.landaren.fang.ui.home.FinishOrderFragment;
import com.landaren.fang.ui.home.FinishOrderFragment_MembersInjector;
import com.landaren.fang.ui.home.HomeFragment;
import com.landaren.fang.ui.home.HomePresenter;
import com.landaren.fang.ui.home.OrderAdapter;
import com.landaren.fang.ui.home.OrderPresenter;
import com.landaren.fang.ui.home.PersonnelRequirementFragment;
import com.landaren.fang.ui.home.PersonnelRequirementFragment_MembersInjector;
import com.landaren.fang.ui.home.PersonnelRequirementPresenter;
import com.landaren.fang.ui.home.ProcessMaterialsFragment;
import com.landaren.fang.ui.home.ProcessMaterialsFragment_MembersInjector;
import com.landaren.fang.ui.home.ProcessMaterialsPresenter;
import com.landaren.fang.ui.home.SubItemAdapter;
import com.landaren.fang.ui.home.TitleAdapter;
import com.landaren.fang.ui.home.UnderConstructionFragment;
import com.landaren.fang.ui.home.UnderConstructionFragment_MembersInjector;
import com.landaren.fang.ui.home.VideoPicsFileAdapter;
import com.landaren.fang.ui.home.WaitingOrderFragment;
import com.landaren.fang.ui.home.WaitingOrderFragment_MembersInjector;
import com.landaren.fang.ui.im.ImMessageFragment;
import com.landaren.fang.ui.im.ImMessagePresenter;
import com.landaren.fang.ui.my.AllEmployeeFragment;
import com.landaren.fang.ui.my.AllEmployeeFragment_MembersInjector;
import com.landaren.fang.ui.my.AuthenticationEmployeeFragment;
import com.landaren.fang.ui.my.AuthenticationEmployeeFragment_MembersInjector;
import com.landaren.fang.ui.my.EmployeeManageAdapter;
import com.landaren.fang.ui.my.EmployeeManagePresenter;
import com.landaren.fang.ui.my.MyPresenter;
import com.landaren.fang.ui.my.UnauthenticationEmployeeFragment;
import com.landaren.fang.ui.my.UnauthenticationEmployeeFragment_MembersInjector;
import com.landaren.fang.ui.my.WorkerMyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The class is final and its constructor is private, so the Builder is the only way to get an
 * instance. All state is set once in initialize and is never reassigned.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * This backs getActivityContext only; no inject helper reads it, because the helpers build their
   * objects without a Context.
   */
  private Provider<Context> provideActivityContextProvider;

  /**
   * It is never null once built, since Builder.build throws when it was not supplied, and it is
   * used only to forward getApplicationContext.
   */
  private ApplicationComponent applicationComponent;

  /**
   * This backs getActivity only; like the context provider, it is filled in initialize and cached
   * per component.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * The constructor is private so that only Builder.build, which has already checked both inputs,
   * can reach initialize.
   */
  private DaggerFragmentComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here: set fragmentModule and applicationComponent in either order, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Called exactly once, from the constructor. Each assignment stands alone, so reordering them
   * changes nothing.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck stores the factory's first result and returns it from then on, so the module is
    // asked for the activity context at most once per component, even across threads.
    this.provideActivityContextProvider =
        DoubleCheck.provider(
            FragmentModule_ProvideActivityContextFactory.create(builder.fragmentModule));

    // The component itself is kept rather than a provider, so the application Context is fetched
    // from it on each request.
    this.applicationComponent = builder.applicationComponent;

    // This uses the same caching as the context provider, so getActivity keeps returning the first
    // Activity the module produced.
    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
  }

  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // The null check runs on every call. A null from getApplication fails here with a
    // NullPointerException carrying this message, instead of showing up later inside a fragment.
    return Preconditions.checkNotNull(
        applicationComponent.getApplication(),
        "Cannot return null from a non-@Nullable component method");
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload only forwards to its helper and ignores the returned fragment. The
   * argument must be typed as the concrete fragment class to reach the matching helper.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);

  }

  @Override
  public void inject(WorkerMyFragment fragment) {
    injectWorkerMyFragment(fragment);

  }

  @Override
  public void inject(UnderConstructionFragment fragment) {
    injectUnderConstructionFragment(fragment);

  }

  @Override
  public void inject(WaitingOrderFragment fragment) {
    injectWaitingOrderFragment(fragment);

  }

  @Override
  public void inject(AlreadyOrderFragment fragment) {
    injectAlreadyOrderFragment(fragment);

  }

  @Override
  public void inject(FinishOrderFragment fragment) {
    injectFinishOrderFragment(fragment);

  }

  @Override
  public void inject(AllEmployeeFragment fragment) {
    injectAllEmployeeFragment(fragment);

  }

  @Override
  public void inject(AuthenticationEmployeeFragment fragment) {
    injectAuthenticationEmployeeFragment(fragment);

  }

  @Override
  public void inject(UnauthenticationEmployeeFragment fragment) {
    injectUnauthenticationEmployeeFragment(fragment);

  }

  @Override
  public void inject(AddressInfoFragment fragment) {
    injectAddressInfoFragment(fragment);

  }

  @Override
  public void inject(ProcessMaterialsFragment fragment) {
    injectProcessMaterialsFragment(fragment);

  }

  @Override
  public void inject(PersonnelRequirementFragment fragment) {
    injectPersonnelRequirementFragment(fragment);

  }

  @Override
  public void inject(AdditionalFragment fragment) {
    injectAdditionalFragment(fragment);

  }

  @Override
  public void inject(ImMessageFragment fragment) {
    injectImMessageFragment(fragment);

  }

  @Override
  public void inject(GuesterHomeFragment fragment) {
    injectGuesterHomeFragment(fragment);

  }

  @Override
  public void inject(GuesterMyFragment fragment) {
    injectGuesterMyFragment(fragment);

  }

  @Override
  public void inject(GuesterPromotionFragment fragment) {
    injectGuesterPromotionFragment(fragment);

  }

  @Override
  public void inject(AgendaFragment fragment) {
    injectAgendaFragment(fragment);

  }

  /**
   * Only the presenter field declared in BaseFragment is set. A new HomePresenter is made on each
   * call, so injecting the same fragment twice replaces its presenter.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new HomePresenter());
    return instance;
  }

  private WorkerMyFragment injectWorkerMyFragment(WorkerMyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new MyPresenter());
    return instance;
  }

  /**
   * The presenter goes in first through the BaseFragment injector, then the subclass adapter
   * field. This fragment and the next three order fragments each get their own OrderPresenter and
   * OrderAdapter, never a shared one.
   */
  private UnderConstructionFragment injectUnderConstructionFragment(UnderConstructionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter());
    UnderConstructionFragment_MembersInjector.injectMOrderAdapter(instance, new OrderAdapter());
    return instance;
  }

  private WaitingOrderFragment injectWaitingOrderFragment(WaitingOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter());
    WaitingOrderFragment_MembersInjector.injectMOrderAdapter(instance, new OrderAdapter());
    return instance;
  }

  private AlreadyOrderFragment injectAlreadyOrderFragment(AlreadyOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter());
    AlreadyOrderFragment_MembersInjector.injectMOrderAdapter(instance, new OrderAdapter());
    return instance;
  }

  private FinishOrderFragment injectFinishOrderFragment(FinishOrderFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new OrderPresenter());
    FinishOrderFragment_MembersInjector.injectMOrderAdapter(instance, new OrderAdapter());
    return instance;
  }

  /**
   * The three employee fragments follow the same pattern with EmployeeManagePresenter and
   * EmployeeManageAdapter, again with a fresh pair per injection.
   */
  private AllEmployeeFragment injectAllEmployeeFragment(AllEmployeeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmployeeManagePresenter());
    AllEmployeeFragment_MembersInjector.injectMEmployeeManageAdapter(
        instance, new EmployeeManageAdapter());
    return instance;
  }

  private AuthenticationEmployeeFragment injectAuthenticationEmployeeFragment(
      AuthenticationEmployeeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmployeeManagePresenter());
    AuthenticationEmployeeFragment_MembersInjector.injectMEmployeeManageAdapter(
        instance, new EmployeeManageAdapter());
    return instance;
  }

  private UnauthenticationEmployeeFragment injectUnauthenticationEmployeeFragment(
      UnauthenticationEmployeeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new EmployeeManagePresenter());
    UnauthenticationEmployeeFragment_MembersInjector.injectMEmployeeManageAdapter(
        instance, new EmployeeManageAdapter());
    return instance;
  }

  /**
   * Its adapter field takes a VideoPicsFileAdapter, the only use of that adapter in this
   * component.
   */
  private AddressInfoFragment injectAddressInfoFragment(AddressInfoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AddressInfoPresenter());
    AddressInfoFragment_MembersInjector.injectMVideoPicsFileAdapter(
        instance, new VideoPicsFileAdapter());
    return instance;
  }

  /**
   * Two adapters are set, title before sub-item. PersonnelRequirementFragment and
   * AdditionalFragment repeat this TitleAdapter and SubItemAdapter pairing, each with separate
   * instances, so no list state leaks between them.
   */
  private ProcessMaterialsFragment injectProcessMaterialsFragment(
      ProcessMaterialsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ProcessMaterialsPresenter());
    ProcessMaterialsFragment_MembersInjector.injectMTitleAdapter(instance, new TitleAdapter());
    ProcessMaterialsFragment_MembersInjector.injectMSubItemAdapter(instance, new SubItemAdapter());
    return instance;
  }

  private PersonnelRequirementFragment injectPersonnelRequirementFragment(
      PersonnelRequirementFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new PersonnelRequirementPresenter());
    PersonnelRequirementFragment_MembersInjector.injectMTitleAdapter(
        instance, new TitleAdapter());
    PersonnelRequirementFragment_MembersInjector.injectMSubItemAdapter(
        instance, new SubItemAdapter());
    return instance;
  }

  private AdditionalFragment injectAdditionalFragment(AdditionalFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AdditionalPresenter());
    AdditionalFragment_MembersInjector.injectMTitleAdapter(instance, new TitleAdapter());
    AdditionalFragment_MembersInjector.injectMSubItemAdapter(instance, new SubItemAdapter());
    return instance;
  }

  /**
   * Like HomeFragment, WorkerMyFragment and GuesterMyFragment, this fragment receives a presenter
   * and no adapter.
   */
  private ImMessageFragment injectImMessageFragment(ImMessageFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new ImMessagePresenter());
    return instance;
  }

  /**
   * Two adapters are set here. The field written by injectMGuesterMaintainVlogAdapter receives a
   * GuesterWaterProofVlogAdapter, so the injector method, not the adapter's class name, decides
   * which field gets which object.
   */
  private GuesterHomeFragment injectGuesterHomeFragment(GuesterHomeFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GuesterHomePresenter());
    GuesterHomeFragment_MembersInjector.injectMGuesterMaintainVlogAdapter(
        instance, new GuesterWaterProofVlogAdapter());
    GuesterHomeFragment_MembersInjector.injectMGuesterServiceProjectAdapter(
        instance, new GuesterServiceProjectAdapter());
    return instance;
  }

  private GuesterMyFragment injectGuesterMyFragment(GuesterMyFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new GuesterMyPresenter());
    return instance;
  }

  /**
   * The presenter here is a GuesterPromotionCategoryPresenter, stored in the same BaseFragment
   * field that every other fragment uses.
   */
  private GuesterPromotionFragment injectGuesterPromotionFragment(
      GuesterPromotionFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(
        instance, new GuesterPromotionCategoryPresenter());
    GuesterPromotionFragment_MembersInjector.injectMPromotionAdapter(
        instance, new GuesterPromotionAdapter());
    return instance;
  }

  /**
   * The status adapter is set before the list adapter, and both are new on every call, as in the
   * other helpers.
   */
  private AgendaFragment injectAgendaFragment(AgendaFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, new AgendaPresenter());
    AgendaFragment_MembersInjector.injectMAgendaStatusAdapter(instance, new AgendaStatusAdapter());
    AgendaFragment_MembersInjector.injectMAgendaListAdapter(instance, new AgendaListAdapter());
    return instance;
  }

  /**
   * Both setters reject null at once, and build rejects any setter left uncalled. A
   * half-configured component therefore fails at build time rather than on first use.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * The module is checked before the component. With neither set, the IllegalStateException
     * names FragmentModule; once that is set, building again gives the ApplicationComponent
     * message.
     */
    public FragmentComponent build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    /**
     * Calling this again overwrites the earlier module, and passing null throws a
     * NullPointerException immediately.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    /**
     * The same rules apply as for fragmentModule: null throws at once, and build uses the last
     * value set.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
