/*
 * Builds the app's object graph by hand in the constructor. Modules are created, each dependency
 * gets a Provider, and the providers are passed to per-class members injectors, which are
 * collected into dispatching injectors keyed by activity and fragment class. MainApplication asks
 * for the activity injector, and each registered activity receives the fragment injectors through
 * providers. Providers wrapped in DoubleCheck return one instance for the component's life; the
 * event stream, clock, view model and its factory are built anew on each request.
 */
package dev.rennolor.antimine.di;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import dagger.MembersInjector;
import dagger.android.*;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;

import dev.rennolor.antimine.*;
import dev.rennolor.antimine.common.level.di.*;
import dev.rennolor.antimine.common.level.models.*;
import dev.rennolor.antimine.common.level.repository.*;
import dev.rennolor.antimine.common.level.utils.*;
import dev.rennolor.antimine.common.level.viewmodel.*;
import dev.rennolor.antimine.core.analytics.*;
import dev.rennolor.antimine.core.di.*;
import dev.rennolor.antimine.core.preferences.*;
import dev.rennolor.antimine.history.views.*;
import dev.rennolor.antimine.instant.*;
import dev.rennolor.antimine.level.view.*;
import dev.rennolor.antimine.stats.*;

import java.util.Collections;

import javax.inject.Provider;

/**
 * The object graph, joined by hand from the committed factories and members injectors, since
 * Dagger's processor does not run in this build.
 */
public final class AppComponent {
  private final DispatchingAndroidInjector<Activity> activityInjector;

  /**
   * Not final because the fragment provider below reads it lazily, and it is assigned only after
   * the members injectors that capture that provider have been built.
   */
  private DispatchingAndroidInjector<Fragment> supportFragmentInjector;

  public AppComponent(Application application) {
    AppModule appModule = new AppModule();
    CommonModule commonModule = new CommonModule();
    // The Room database is opened here, once per component.
    LevelModule levelModule = new LevelModule(application);
    Provider<Application> applicationProvider = () -> application;

    // DoubleCheck caches the first result, so every screen shares one preferences repository,
    // analytics logger, instant-app manager and one of each repository.
    Provider<PreferencesInteractor> preferencesInteractor = DoubleCheck.provider(CommonModule_ProvidePreferencesInteractorFactory.create(commonModule, applicationProvider));
    Provider<IPreferencesRepository> preferences = DoubleCheck.provider(CommonModule_ProvidePreferencesRepositoryFactory.create(commonModule, preferencesInteractor));
    Provider<AnalyticsManager> analytics = DoubleCheck.provider(CommonModule_ProvideAnalyticsManagerFactory.create(commonModule));
    Provider<InstantAppManager> instantApp = DoubleCheck.provider(AppModule_ProvideInstantAppManagerFactory.create(appModule));
    Provider<ISavesRepository> saves = DoubleCheck.provider(LevelModule_ProvideSavesRepositoryFactory.create(levelModule));
    Provider<IStatsRepository> stats = DoubleCheck.provider(LevelModule_ProvideStatsRepositoryFactory.create(levelModule));
    Provider<IMinefieldRepository> minefield = DoubleCheck.provider(LevelModule_ProvideMinefieldRepositoryFactory.create(levelModule));
    // A separate lambda is needed because a Provider of Application is not a Provider of Context.
    Provider<IDimensionRepository> dimension = DoubleCheck.provider(LevelModule_ProvideDimensionRepositoryFactory.create(levelModule, () -> application, preferences));
    Provider<IHapticFeedbackInteractor> haptic = DoubleCheck.provider(LevelModule_ProvideHapticFeedbackInteractorFactory.create(levelModule, applicationProvider, preferences));
    // Left uncached, so each view model gets its own event stream and clock rather than sharing
    // ticks or events with another.
    Provider<MutableLiveData<Event>> events = LevelModule_ProvideGameEventObserverFactory.create(levelModule);
    Provider<Clock> clock = LevelModule_ProvideClockFactory.create(levelModule);
    // Each get builds a new view model; the factory hands it to ViewModelProvider, which keeps it
    // per screen.
    Provider<GameViewModel> gameViewModel = () -> new GameViewModel(events.get(), clock.get(), dimension.get(), haptic.get(), minefield.get(), preferences.get(), saves.get(), stats.get());
    Provider<GameViewModelFactory> viewModelFactory = () -> new GameViewModelFactory(gameViewModel);

    // Reading the field at call time lets members injectors created before the assignment below
    // still receive the finished injector.
    Provider<DispatchingAndroidInjector<Fragment>> fragments = () -> supportFragmentInjector;
    // No framework fragments are registered, so both of its maps are empty.
    DispatchingAndroidInjector<android.app.Fragment> frameworkFragmentInjector =
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap());
    Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragments = () -> frameworkFragmentInjector;
    // Three support fragments can be injected: the history, custom level and end-of-game screens.
    supportFragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
            .put(HistoryFragment.class, factory(HistoryFragment_MembersInjector.create(fragments, saves)))
            .put(CustomLevelDialogFragment.class, factory(CustomLevelDialogFragment_MembersInjector.create(fragments, viewModelFactory, preferences)))
            .put(EndGameDialogFragment.class, factory(EndGameDialogFragment_MembersInjector.create(fragments, viewModelFactory, instantApp)))
            .build(),
        Collections.emptyMap());
    // Only the game and stats activities are registered; each gets both fragment injectors plus
    // its own fields.
    activityInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(2)
            .put(GameActivity.class, factory(GameActivity_MembersInjector.create(fragments, frameworkFragments, viewModelFactory, preferences, analytics, instantApp, saves)))
            .put(StatsActivity.class, factory(StatsActivity_MembersInjector.create(fragments, frameworkFragments, stats)))
            .build(),
        Collections.emptyMap());
  }

  public DispatchingAndroidInjector<Activity> activityInjector() {
    return activityInjector;
  }

  private static <T> Provider<AndroidInjector.Factory<?>> factory(MembersInjector<T> injector) {
    // The factory ignores the instance it is given and returns an injector that fills in whatever
    // object it is later passed; every get returns this same factory.
    AndroidInjector.Factory<T> factory = instance -> injector::injectMembers;
    return () -> factory;
  }
}
