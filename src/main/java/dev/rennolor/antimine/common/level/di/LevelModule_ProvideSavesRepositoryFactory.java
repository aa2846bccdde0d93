/*
 * Supplies an ISavesRepository from LevelModule.provideSavesRepository on each get, throwing a
 * NullPointerException if the module returns null. The same repository type is injected into
 * GameActivity by its members injector.
 */
package dev.rennolor.antimine.common.level.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.common.level.repository.ISavesRepository;

public final class LevelModule_ProvideSavesRepositoryFactory implements Factory<ISavesRepository> {
  private final LevelModule module;

  public LevelModule_ProvideSavesRepositoryFactory(LevelModule module) {
    this.module = module;
  }

  @Override
  public ISavesRepository get() {
    return proxyProvideSavesRepository(module);
  }

  public static LevelModule_ProvideSavesRepositoryFactory create(LevelModule module) {
    return new LevelModule_ProvideSavesRepositoryFactory(module);
  }

  /**
   * Each call asks the module anew; sharing one repository comes only from the module or scope.
   */
  public static ISavesRepository proxyProvideSavesRepository(LevelModule instance) {
    return Preconditions.checkNotNull(instance.provideSavesRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
