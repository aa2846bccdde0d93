/*
 * Supplies a PreferencesInteractor by calling CommonModule's provider method with the Application
 * taken from the injected provider on each get() call. The static create and proxy helpers let
 * other wiring code build this factory, or call the module method directly, with the same null
 * check.
 */
package dev.rennolor.antimine.core.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.core.preferences.PreferencesInteractor;

import javax.inject.Provider;

public final class CommonModule_ProvidePreferencesInteractorFactory implements Factory<PreferencesInteractor> {
  private final CommonModule module;

  private final Provider<Application> applicationProvider;

  public CommonModule_ProvidePreferencesInteractorFactory(CommonModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesInteractor get() {
    return proxyProvidePreferencesInteractor(module, applicationProvider.get());
  }

  public static CommonModule_ProvidePreferencesInteractorFactory create(CommonModule module,
      Provider<Application> applicationProvider) {
    return new CommonModule_ProvidePreferencesInteractorFactory(module, applicationProvider);
  }

  public static PreferencesInteractor proxyProvidePreferencesInteractor(CommonModule instance,
      Application application) {
    // A null from the module method raises a NullPointerException here, so consumers never receive
    // a missing interactor.
    return Preconditions.checkNotNull(instance.providePreferencesInteractor(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
