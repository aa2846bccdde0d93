/*
 * Dagger module that opens the app's single Room database in its constructor and hands out
 * repositories backed by it, plus the clock, haptic feedback, cell size and event stream a
 * GameViewModel needs. Every provider method builds a new object on each call; whether an instance
 * is shared is decided where AppComponent wires these providers.
 */
package dev.rennolor.antimine.common.level.di;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.room.Room;

import dagger.Module;
import dagger.Provides;

import dev.rennolor.antimine.common.level.database.AppDataBase;
import dev.rennolor.antimine.common.level.models.Event;
import dev.rennolor.antimine.common.level.repository.*;
import dev.rennolor.antimine.common.level.utils.*;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

/**
 * Provides what a game needs: its database, repositories, clock and event stream.
 */
@Module
public class LevelModule {
  /**
   * Cap passed to the saves repository; rows beyond the newest this many are deleted on each save.
   */
  private static final int MAX_SAVES_STORAGE = 100;

  private final AppDataBase appDataBase;

  public LevelModule(Application application) {
    // Main-thread queries are allowed because the repositories call the DAOs directly on the
    // caller's thread, for example when the game is saved in onPause.
    appDataBase = Room.databaseBuilder(application, AppDataBase.class, "antimine.db")
        .allowMainThreadQueries()
        .build();
  }

  @Provides
  MutableLiveData<Event> provideGameEventObserver() {
    return new MutableLiveData<>();
  }

  @Provides
  Clock provideClock() {
    return new Clock();
  }

  @Provides
  IDimensionRepository provideDimensionRepository(Context context, IPreferencesRepository preferencesRepository) {
    return new DimensionRepository(context, preferencesRepository);
  }

  @Provides
  IHapticFeedbackInteractor provideHapticFeedbackInteractor(Application application, IPreferencesRepository preferencesRepository) {
    return new HapticFeedbackInteractor(application, preferencesRepository);
  }

  @Provides
  IMinefieldRepository provideMinefieldRepository() {
    return new MinefieldRepository();
  }

  @Provides
  ISavesRepository provideSavesRepository() {
    return new SavesRepository(appDataBase.saveDao(), MAX_SAVES_STORAGE);
  }

  @Provides
  IStatsRepository provideStatsRepository() {
    return new StatsRepository(appDataBase.statsDao());
  }
}
