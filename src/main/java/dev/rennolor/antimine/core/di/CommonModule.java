/*
 * Dagger module for preference access and the analytics logger; the interactor wraps the app's
 * default shared preferences and the repository builds typed settings on top of it.
 */
package dev.rennolor.antimine.core.di;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import dev.rennolor.antimine.core.analytics.AnalyticsManager;
import dev.rennolor.antimine.core.preferences.*;

/**
 * Provides the preferences and the analytics shared by every screen.
 */
@Module
public class CommonModule {
  @Provides
  PreferencesInteractor providePreferencesInteractor(Application application) {
    return new PreferencesInteractor(application);
  }

  @Provides
  IPreferencesRepository providePreferencesRepository(PreferencesInteractor preferencesInteractor) {
    return new PreferencesRepository(preferencesInteractor);
  }

  @Provides
  AnalyticsManager provideAnalyticsManager() {
    return new AnalyticsManager();
  }
}
