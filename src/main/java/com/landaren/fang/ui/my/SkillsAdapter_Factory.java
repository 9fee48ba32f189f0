/*
 * Supplies SkillsAdapter to Dagger. The factory is one shared instance, but get() builds a new
 * adapter on every call and keeps nothing.
 */
package com.landaren.fang.ui.my;

import dagger.internal.Factory;

public final class SkillsAdapter_Factory implements Factory<SkillsAdapter> {
  private static final SkillsAdapter_Factory INSTANCE = new SkillsAdapter_Factory();

  @Override
  public SkillsAdapter get() {
    return provideInstance();
  }

  public static SkillsAdapter provideInstance() {
    return new SkillsAdapter();
  }

  public static SkillsAdapter_Factory create() {
    return INSTANCE;
  }

  public static SkillsAdapter newSkillsAdapter() {
    return new SkillsAdapter();
  }
}
