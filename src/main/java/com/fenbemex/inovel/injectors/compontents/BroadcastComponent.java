/*
 * Unscoped Dagger component that depends on AppComponent and injects the network-state and
 * notification receivers.
 */
package com.fenbemex.inovel.injectors.compontents;

import com.fenbemex.inovel.broadcast.receiver.NetWorkStateReceiver;
import com.fenbemex.inovel.injectors.modules.BroadcastModule;
import com.fenbemex.inovel.push.NotificationBroadcast;

import dagger.Component;

@Component(modules = BroadcastModule.class, dependencies = AppComponent.class)
public interface BroadcastComponent {
  void inject(NetWorkStateReceiver netWorkStateReceiver);
  void inject(NotificationBroadcast notificationBroadcast);
}
