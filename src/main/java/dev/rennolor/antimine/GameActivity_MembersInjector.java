/*
 * Fills the injectable fields of a GameActivity from seven providers. The constructor, or the
 * static create method, only stores the providers. injectMembers then calls get on each provider
 * in turn and passes the result to a setter. Because get runs on every injection rather than once
 * at construction, the scope each provider was bound with decides whether activities share an
 * instance or each gets its own. The two fragment injectors are set first, through the
 * DaggerAppCompatActivity injector. The five fields declared on GameActivity itself follow,
 * through the static methods here.
 */
package dev.rennolor.antimine;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dev.rennolor.antimine.common.level.repository.ISavesRepository;
import dev.rennolor.antimine.common.level.viewmodel.GameViewModelFactory;
import dev.rennolor.antimine.core.analytics.AnalyticsManager;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;
import dev.rennolor.antimine.instant.InstantAppManager;

import javax.inject.Provider;

public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  /**
   * Injector for androidx Fragments; the fragment injector just below is its counterpart for the
   * older android.app.Fragment type, and both are handed to the DaggerAppCompatActivity
   * superclass.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<GameViewModelFactory> viewModelFactoryProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<InstantAppManager> instantAppManagerProvider;

  private final Provider<ISavesRepository> savesRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is built until injectMembers runs.
   */
  public GameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameViewModelFactory> viewModelFactoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstantAppManager> instantAppManagerProvider,
      Provider<ISavesRepository> savesRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.instantAppManagerProvider = instantAppManagerProvider;
    this.savesRepositoryProvider = savesRepositoryProvider;
  }

  /**
   * Same as the constructor but typed as the MembersInjector interface; the arguments must stay in
   * this order because several share the same Provider type and a swap would not be caught at
   * compile time.
   */
  public static MembersInjector<GameActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<GameViewModelFactory> viewModelFactoryProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<InstantAppManager> instantAppManagerProvider,
      Provider<ISavesRepository> savesRepositoryProvider) {
    return new GameActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, preferencesRepositoryProvider, analyticsManagerProvider, instantAppManagerProvider, savesRepositoryProvider);
  }

  /**
   * Sets inherited fields before GameActivity's own fields. If any get throws, the fields set
   * before it keep their new values and the rest stay as they were.
   */
  @Override
  public void injectMembers(GameActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectInstantAppManager(instance, instantAppManagerProvider.get());
    injectSavesRepository(instance, savesRepositoryProvider.get());
  }

  /**
   * Writes straight to the field, which works only while GameActivity keeps it non-private and in
   * this package; a null argument is stored without a check.
   */
  public static void injectViewModelFactory(GameActivity instance,
      GameViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesRepository(GameActivity instance,
      IPreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectAnalyticsManager(GameActivity instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectInstantAppManager(GameActivity instance,
      InstantAppManager instantAppManager) {
    instance.instantAppManager = instantAppManager;
  }

  public static void injectSavesRepository(GameActivity instance,
      ISavesRepository savesRepository) {
    instance.savesRepository = savesRepository;
  }
}
