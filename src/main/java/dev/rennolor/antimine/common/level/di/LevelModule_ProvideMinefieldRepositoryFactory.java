/*
 * Supplies an IMinefieldRepository by calling LevelModule.provideMinefieldRepository on every get,
 * with no other inputs. A null return becomes a NullPointerException. Any reuse of one repository
 * across gets depends on the module or the binding scope.
 */
package dev.rennolor.antimine.common.level.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import dev.rennolor.antimine.common.level.repository.IMinefieldRepository;

public final class LevelModule_ProvideMinefieldRepositoryFactory implements Factory<IMinefieldRepository> {
  private final LevelModule module;

  public LevelModule_ProvideMinefieldRepositoryFactory(LevelModule module) {
    this.module = module;
  }

  @Override
  public IMinefieldRepository get() {
    return proxyProvideMinefieldRepository(module);
  }

  public static LevelModule_ProvideMinefieldRepositoryFactory create(LevelModule module) {
    return new LevelModule_ProvideMinefieldRepositoryFactory(module);
  }

  /**
   * Usable without a factory instance; each call reaches the module again.
   */
  public static IMinefieldRepository proxyProvideMinefieldRepository(LevelModule instance) {
    return Preconditions.checkNotNull(instance.provideMinefieldRepository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
