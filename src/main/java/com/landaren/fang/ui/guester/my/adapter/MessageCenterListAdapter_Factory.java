/*
 * Supplies MessageCenterListAdapter for dependency injection: the one shared factory from create()
 * constructs a new adapter on every get(), because the adapter has no dependencies, so callers
 * never share an instance.
 */
package com.landaren.fang.ui.guester.my.adapter;

import dagger.internal.Factory;

public final class MessageCenterListAdapter_Factory implements Factory<MessageCenterListAdapter> {
  private static final MessageCenterListAdapter_Factory INSTANCE = new MessageCenterListAdapter_Factory();

  @Override
  public MessageCenterListAdapter get() {
    return provideInstance();
  }

  public static MessageCenterListAdapter provideInstance() {
    return new MessageCenterListAdapter();
  }

  public static MessageCenterListAdapter_Factory create() {
    return INSTANCE;
  }

  public static MessageCenterListAdapter newMessageCenterListAdapter() {
    return new MessageCenterListAdapter();
  }
}
