/*
 * Supplies PersonnelRequirementPresenter for injection; with no dependencies one shared factory
 * INSTANCE suffices, while get, provideInstance and newPersonnelRequirementPresenter each build a
 * new presenter.
 */
package com.landaren.fang.ui.home;

import dagger.internal.Factory;

public final class PersonnelRequirementPresenter_Factory implements Factory<PersonnelRequirementPresenter> {
  private static final PersonnelRequirementPresenter_Factory INSTANCE = new PersonnelRequirementPresenter_Factory();

  @Override
  public PersonnelRequirementPresenter get() {
    return provideInstance();
  }

  public static PersonnelRequirementPresenter provideInstance() {
    return new PersonnelRequirementPresenter();
  }

  public static PersonnelRequirementPresenter_Factory create() {
    return INSTANCE;
  }

  public static PersonnelRequirementPresenter newPersonnelRequirementPresenter() {
    return new PersonnelRequirementPresenter();
  }
}
