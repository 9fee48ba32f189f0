/*
 * Supplies SkillsPresenter to Dagger. The shared factory instance returns a new presenter from
 * every get() call, the same as provideInstance and newSkillsPresenter.
 */
package com.landaren.fang.ui.my;

import dagger.internal.Factory;

public final class SkillsPresenter_Factory implements Factory<SkillsPresenter> {
  private static final SkillsPresenter_Factory INSTANCE = new SkillsPresenter_Factory();

  @Override
  public SkillsPresenter get() {
    return provideInstance();
  }

  public static SkillsPresenter provideInstance() {
    return new SkillsPresenter();
  }

  public static SkillsPresenter_Factory create() {
    return INSTANCE;
  }

  public static SkillsPresenter newSkillsPresenter() {
    return new SkillsPresenter();
  }
}
