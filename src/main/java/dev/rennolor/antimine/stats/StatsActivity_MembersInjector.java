/*
 * Fills the injectable fields of a StatsActivity from three providers. Two fragment injectors are
 * handed to the base activity's injector helpers, and a stats repository is assigned directly.
 * Each call to injectMembers calls get() once on each provider, in the order support injector,
 * framework injector, repository.
 */
package dev.rennolor.antimine.stats;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import dev.rennolor.antimine.common.level.repository.IStatsRepository;

import javax.inject.Provider;

public final class StatsActivity_MembersInjector implements MembersInjector<StatsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<IStatsRepository> statsRepositoryProvider;

  public StatsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IStatsRepository> statsRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
  }

  /**
   * Static factory that does only what the constructor does, returning the injector as its
   * interface type.
   */
  public static MembersInjector<StatsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<IStatsRepository> statsRepositoryProvider) {
    return new StatsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, statsRepositoryProvider);
  }

  @Override
  public void injectMembers(StatsActivity instance) {
    // The base-class fields are set first, so the fields inherited from the base activity are
    // filled before the subclass's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectStatsRepository(instance, statsRepositoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the field directly, so
   * statsRepository must be visible from this package.
   */
  public static void injectStatsRepository(StatsActivity instance, IStatsRepository statsRepository) {
    instance.statsRepository = statsRepository;
  }
}
