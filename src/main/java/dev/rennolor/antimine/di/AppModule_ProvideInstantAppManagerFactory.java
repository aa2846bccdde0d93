/*
 * Supplies the InstantAppManager from AppModule's provider method. It takes no other dependencies,
 * so get() relies only on the module instance stored at construction.
 */
package dev.rennolor.antimine.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.instant.InstantAppManager;

public final class AppModule_ProvideInstantAppManagerFactory implements Factory<InstantAppManager> {
  private final AppModule module;

  public AppModule_ProvideInstantAppManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public InstantAppManager get() {
    return proxyProvideInstantAppManager(module);
  }

  public static AppModule_ProvideInstantAppManagerFactory create(AppModule module) {
    return new AppModule_ProvideInstantAppManagerFactory(module);
  }

  public static InstantAppManager proxyProvideInstantAppManager(AppModule instance) {
    // A null return from the module throws a NullPointerException here, rather than being handed
    // on to whatever receives the manager.
    return Preconditions.checkNotNull(instance.provideInstantAppManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
