package dev.rennolor.antimine.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import dagger.MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;

import dev.rennolor.antimine.GameActivity;
import dev.rennolor.antimine.GameActivity_MembersInjector;
import dev.rennolor.antimine.common.level.di.LevelModule;
import dev.rennolor.antimine.common.level.di.LevelModule_ProvideClockFactory;
import dev.rennolor.antimine.common.level.di.LevelModule_ProvideDimensionRepositoryFactory;
import dev.rennolor.antimine.common.level.di.LevelModule_ProvideGameEventObserverFactory;
import dev.rennolor.antimine.common.level.di.LevelModule_ProvideHapticFeedbackInteractorFactory;
import dev.rennolor.antimine.common.level.di.LevelModule_ProvideMinefieldRepositoryFactory;
import dev.rennolor.antimine.common.level.di.LevelModule_ProvideSavesRepositoryFactory;
import dev.rennolor.antimine.common.level.di.LevelModule_ProvideStatsRepositoryFactory;
import dev.rennolor.antimine.common.level.models.Event;
import dev.rennolor.antimine.common.level.repository.IDimensionRepository;
import dev.rennolor.antimine.common.level.repository.IMinefieldRepository;
import dev.rennolor.antimine.common.level.repository.ISavesRepository;
import dev.rennolor.antimine.common.level.repository.IStatsRepository;
import dev.rennolor.antimine.common.level.utils.Clock;
import dev.rennolor.antimine.common.level.utils.IHapticFeedbackInteractor;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModelFactory;
import dev.rennolor.antimine.core.analytics.AnalyticsManager;
import dev.rennolor.antimine.core.di.CommonModule;
import dev.rennolor.antimine.core.di.CommonModule_ProvideAnalyticsManagerFactory;
import dev.rennolor.antimine.core.di.CommonModule_ProvidePreferencesInteractorFactory;
import dev.rennolor.antimine.core.di.CommonModule_ProvidePreferencesRepositoryFactory;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;
import dev.rennolor.antimine.core.preferences.PreferencesInteractor;
import dev.rennolor.antimine.history.views.HistoryFragment;
import dev.rennolor.antimine.history.views.HistoryFragment_MembersInjector;
import dev.rennolor.antimine.instant.InstantAppManager;
import dev.rennolor.antimine.level.view.CustomLevelDialogFragment;
import dev.rennolor.antimine.level.view.CustomLevelDialogFragment_MembersInjector;
import dev.rennolor.antimine.level.view.EndGameDialogFragment;
import dev.rennolor.antimine.level.view.EndGameDialogFragment_MembersInjector;
import dev.rennolor.antimine.stats.StatsActivity;
import dev.rennolor.antimine.stats.StatsActivity_MembersInjector;

import java.util.Collections;

import javax.inject.Provider;

/**
 * The object graph, joined by hand from the committed factories and members injectors, since
 * Dagger's processor does not run in this build.
 */
public final class AppComponent {
  private final DispatchingAndroidInjector<Activity> activityInjector;

  private DispatchingAndroidInjector<Fragment> supportFragmentInjector;

  public AppComponent(Application application) {
    AppModule appModule = new AppModule();
    CommonModule commonModule = new CommonModule();
    LevelModule levelModule = new LevelModule(application);
    Provider<Application> applicationProvider = InstanceFactory.create(application);
    Provider<Context> contextProvider = InstanceFactory.create(application);

    Provider<PreferencesInteractor> preferencesInteractor = DoubleCheck.provider(CommonModule_ProvidePreferencesInteractorFactory.create(commonModule, applicationProvider));
    Provider<IPreferencesRepository> preferences = DoubleCheck.provider(CommonModule_ProvidePreferencesRepositoryFactory.create(commonModule, preferencesInteractor));
    Provider<AnalyticsManager> analytics = DoubleCheck.provider(CommonModule_ProvideAnalyticsManagerFactory.create(commonModule));
    Provider<InstantAppManager> instantApp = DoubleCheck.provider(AppModule_ProvideInstantAppManagerFactory.create(appModule));
    Provider<ISavesRepository> saves = DoubleCheck.provider(LevelModule_ProvideSavesRepositoryFactory.create(levelModule));
    Provider<IStatsRepository> stats = DoubleCheck.provider(LevelModule_ProvideStatsRepositoryFactory.create(levelModule));
    Provider<IMinefieldRepository> minefield = DoubleCheck.provider(LevelModule_ProvideMinefieldRepositoryFactory.create(levelModule));
    Provider<IDimensionRepository> dimension = DoubleCheck.provider(LevelModule_ProvideDimensionRepositoryFactory.create(levelModule, contextProvider, preferences));
    Provider<IHapticFeedbackInteractor> haptic = DoubleCheck.provider(LevelModule_ProvideHapticFeedbackInteractorFactory.create(levelModule, applicationProvider, preferences));
    Provider<MutableLiveData<Event>> events = LevelModule_ProvideGameEventObserverFactory.create(levelModule);
    Provider<Clock> clock = LevelModule_ProvideClockFactory.create(levelModule);
    Provider<GameViewModelFactory> viewModelFactory = () -> new GameViewModelFactory(events.get(), clock.get(), dimension.get(), haptic.get(), minefield.get(), preferences.get(), saves.get(), stats.get());

    Provider<DispatchingAndroidInjector<Fragment>> fragments = () -> supportFragmentInjector;
    Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragments = InstanceFactory.create(
        DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap(), Collections.emptyMap()));
    supportFragmentInjector = DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(3)
            .put(HistoryFragment.class, factory(HistoryFragment_MembersInjector.create(fragments, saves)))
            .put(CustomLevelDialogFragment.class, factory(CustomLevelDialogFragment_MembersInjector.create(fragments, viewModelFactory, preferences)))
            .put(EndGameDialogFragment.class, factory(EndGameDialogFragment_MembersInjector.create(fragments, viewModelFactory, instantApp)))
            .build(),
        Collections.emptyMap());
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
    AndroidInjector.Factory<T> factory = instance -> injector::injectMembers;
    return () -> factory;
  }
}
