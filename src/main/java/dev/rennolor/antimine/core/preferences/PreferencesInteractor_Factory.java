/*
 * Creates a PreferencesInteractor directly through its constructor, with no module method
 * involved, taking the Application from the provider each time get() runs.
 */
package dev.rennolor.antimine.core.preferences;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesInteractor_Factory implements Factory<PreferencesInteractor> {
  private final Provider<Application> applicationProvider;

  public PreferencesInteractor_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public PreferencesInteractor get() {
    return newPreferencesInteractor(applicationProvider.get());
  }

  public static PreferencesInteractor_Factory create(Provider<Application> applicationProvider) {
    return new PreferencesInteractor_Factory(applicationProvider);
  }

  /**
   * There is no null check, unlike the module-based path, because a constructor cannot return
   * null.
   */
  public static PreferencesInteractor newPreferencesInteractor(Application application) {
    return new PreferencesInteractor(application);
  }
}
