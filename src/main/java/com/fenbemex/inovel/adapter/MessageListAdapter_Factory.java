/*
 * A Dagger Factory for MessageListAdapter. create returns its single shared instance, and get,
 * provideInstance and newMessageListAdapter each construct a new adapter. Being in the same
 * package lets them reach its package-private constructor.
 */
package com.fenbemex.inovel.adapter;

import dagger.internal.Factory;

public final class MessageListAdapter_Factory implements Factory<MessageListAdapter> {
  private static final MessageListAdapter_Factory INSTANCE = new MessageListAdapter_Factory();

  @Override
  public MessageListAdapter get() {
    return provideInstance();
  }

  public static MessageListAdapter provideInstance() {
    return new MessageListAdapter();
  }

  public static MessageListAdapter_Factory create() {
    return INSTANCE;
  }

  public static MessageListAdapter newMessageListAdapter() {
    return new MessageListAdapter();
  }
}
