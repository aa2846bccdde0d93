/*
 * Builds an IDimensionRepository on each get by fetching a Context and an IPreferencesRepository
 * from their providers and passing both to LevelModule.provideDimensionRepository. The module
 * instance is fixed at construction, while the two inputs are resolved anew per call. A null
 * result is rejected with a NullPointerException rather than returned.
 */
package dev.rennolor.antimine.common.level.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.common.level.repository.IDimensionRepository;
import dev.rennolor.antimine.core.preferences.IPreferencesRepository;

import javax.inject.Provider;

public final class LevelModule_ProvideDimensionRepositoryFactory implements Factory<IDimensionRepository> {
  private final LevelModule module;

  /**
   * Read on every get, so a provider scoped to a single Context yields the same one each time and
   * an unscoped one may not.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IPreferencesRepository> preferencesRepositoryProvider;

  public LevelModule_ProvideDimensionRepositoryFactory(LevelModule module,
      Provider<Context> contextProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  /**
   * The context provider is called before the preferences provider; a failure in the first means
   * the second is never asked.
   */
  @Override
  public IDimensionRepository get() {
    return proxyProvideDimensionRepository(module, contextProvider.get(), preferencesRepositoryProvider.get());
  }

  public static LevelModule_ProvideDimensionRepositoryFactory create(LevelModule module,
      Provider<Context> contextProvider,
      Provider<IPreferencesRepository> preferencesRepositoryProvider) {
    return new LevelModule_ProvideDimensionRepositoryFactory(module, contextProvider, preferencesRepositoryProvider);
  }

  /**
   * Takes already resolved values, so it can be called with a chosen Context and repository
   * without any providers.
   */
  public static IDimensionRepository proxyProvideDimensionRepository(LevelModule instance,
      Context context, IPreferencesRepository preferencesRepository) {
    return Preconditions.checkNotNull(instance.provideDimensionRepository(context, preferencesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
