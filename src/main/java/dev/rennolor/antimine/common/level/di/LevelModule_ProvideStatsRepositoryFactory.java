/*
 * Supplies an IStatsRepository by calling LevelModule.provideStatsRepository on every get. A null
 * result is turned into a NullPointerException. The factory keeps no state beyond the module
 * reference it was created with.
 */
package dev.rennolor.antimine.common.level.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.common.level.repository.IStatsRepository;

public final class LevelModule_ProvideStatsRepositoryFactory implements Factory<IStatsRepository> {
  private final LevelModule module;

  public LevelModule_ProvideStatsRepositoryFactory(LevelModule module) {
    this.module = module;
  }

  @Override
  public IStatsRepository get() {
    return proxyProvideStatsRepository(module);
  }

  public static LevelModule_ProvideStatsRepositoryFactory create(LevelModule module) {
    return new LevelModule_ProvideStatsRepositoryFactory(module);
  }

  /**
   * Static entry that performs the module call and the null check without needing a factory
   * instance.
   */
  public static IStatsRepository proxyProvideStatsRepository(LevelModule instance) {
    return Preconditions.checkNotNull(instance.provideStatsRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
