package dev.rennolor.antimine.di;

import dagger.Module;
import dagger.Provides;

import dev.rennolor.antimine.instant.InstantAppManager;

/**
 * Provides the app-wide services that are not part of the game.
 */
@Module
public class AppModule {
  /**
   * No scope annotation, so each injection gets a new manager; it keeps no state.
   */
  @Provides
  InstantAppManager provideInstantAppManager() {
    return new InstantAppManager();
  }
}
