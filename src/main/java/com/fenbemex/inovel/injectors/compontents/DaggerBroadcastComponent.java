/*
 * Dagger implementation of BroadcastComponent. Its builder requires an AppComponent, and each
 * inject call sets the receiver's mBus from appComponent.getBus(), asking for the bus again on
 * every call. A BroadcastModule passed to the builder is null-checked but not kept, since no
 * binding here reads it.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.broadcast.receiver.NetWorkStateReceiver;
import com.fenbemex.inovel.broadcast.receiver.NetWorkStateReceiver_MembersInjector;
import com.fenbemex.inovel.injectors.modules.BroadcastModule;
import com.fenbemex.inovel.push.NotificationBroadcast;
import com.fenbemex.inovel.push.NotificationBroadcast_MembersInjector;

import dagger.internal.Preconditions;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerBroadcastComponent implements BroadcastComponent {
  private AppComponent appComponent;

  private DaggerBroadcastComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(NetWorkStateReceiver netWorkStateReceiver) {
    injectNetWorkStateReceiver(netWorkStateReceiver);
  }

  @Override
  public void inject(NotificationBroadcast notificationBroadcast) {
    injectNotificationBroadcast(notificationBroadcast);
  }

  private NetWorkStateReceiver injectNetWorkStateReceiver(NetWorkStateReceiver instance) {
    // If the AppComponent returns a null bus, checkNotNull throws at once with this message
    // instead of injecting null.
    NetWorkStateReceiver_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private NotificationBroadcast injectNotificationBroadcast(NotificationBroadcast instance) {
    NotificationBroadcast_MembersInjector.injectMBus(instance, checkNotNull(appComponent.getBus(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public BroadcastComponent build() {
      // build fails fast when appComponent was never set.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBroadcastComponent(this);
    }

    @Deprecated
    public Builder broadcastModule(BroadcastModule broadcastModule) {
      Preconditions.checkNotNull(broadcastModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Passing null throws immediately rather than failing later in build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
